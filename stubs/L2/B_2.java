// Stand-in for kotlin.collections.ReversedListReadOnly under its minified name; hands on to CollectionsKt.asReversed.
package L2;

import java.util.AbstractList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class B_2 extends AbstractList {
    private final List list;
    private final List reversed;

    public B_2(List list) {
        this.list = list;
        reversed = CollectionsKt.asReversed(list);
    }

    // Kotlin's reversed view iterates through its backward walker (C0.F_2), whose L callers read.
    @Override
    public java.util.Iterator iterator() {
        return new C0.F_2(list);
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
