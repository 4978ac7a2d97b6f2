// Stand-in for kotlin's reversed-list iterator (asReversed().iterator()) under the minified name C0.F_2; L walks the list backwards.
package C0;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class F_2 implements Iterator<Object> {
    public final ListIterator<Object> L;

    public F_2(List<Object> list) {
        L = list.listIterator(list.size());
    }

    @Override
    public boolean hasNext() {
        return L.hasPrevious();
    }

    @Override
    public Object next() {
        return L.previous();
    }
}
