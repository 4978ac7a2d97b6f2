// Stand-in for an R8-merged one-argument lambda class under its minified name; kinds 18 (a lazy grid) and 24 (the
// extension list, once called app.lambdas.ItemLambda) are a lazy layout's key function: the key of the item at the index.
package h3;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class c_2 implements W2.c_2 {
    public final Function1 key;
    public final List items;

    public c_2(int kind, Function1 key, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object k(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
