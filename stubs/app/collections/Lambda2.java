// Stand-in for the kotlin.text group-collection lambda { this[it] } (kind 2 of an R8-merged class) under a renamed name.
package app.collections;

import app.regex.MatchGroupCollection;
import kotlin.jvm.functions.Function1;

public final class Lambda2 implements Function1 {
    public final Object target;

    public Lambda2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object index) {
        // kind is ignored; target must be a MatchGroupCollection.
        return ((MatchGroupCollection) target).getGroup((Integer) index);
    }
}
