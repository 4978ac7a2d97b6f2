// Stand-in for the Compose runtime's SnapshotStateList iterator under the minified name.
package C0;

import java.util.ListIterator;

/**
 * Forwards each call to the wrapped ListIterator, without the concurrent-modification checks of
 * the Compose snapshot-list iterator.
 */
public final class B_2 implements app.snapshots.StateListIterator, immutable.ListIteratorImpl {
    private final ListIterator it;

    B_2(ListIterator it) {
        this.it = it;
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }

    @Override
    public boolean hasPrevious() {
        return it.hasPrevious();
    }

    @Override
    public Object previous() {
        return it.previous();
    }

    @Override
    public int nextIndex() {
        return it.nextIndex();
    }

    @Override
    public int previousIndex() {
        return it.previousIndex();
    }

    @Override
    public void remove() {
        it.remove();
    }

    @Override
    public void set(Object element) {
        it.set(element);
    }

    @Override
    public void add(Object element) {
        it.add(element);
    }
}
