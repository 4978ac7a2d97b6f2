// Stand-in for kotlin.collections.ReversedListReadOnly under its minified name; hands on to CollectionsKt.asReversed.
package L2;

import java.util.AbstractList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class B_2 extends AbstractList {
    private final List reversed;

    public B_2(List list) {
        reversed = CollectionsKt.asReversed(list);
    }

    @Override
    public Object get(int index) {
        return reversed.get(index);
    }

    @Override
    public int size() {
        return reversed.size();
    }
}
