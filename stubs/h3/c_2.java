// Stand-in for an R8-merged one-argument lambda class under its minified name; kind 18 is a lazy grid's key
// function: the key of the list item at the given index.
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
