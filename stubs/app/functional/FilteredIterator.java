// Stand-in for the iterator of kotlin.sequences.FilteringSequence under a renamed name; hands on to the sequence's own iterator.
package app.functional;

import java.util.Iterator;

public final class FilteredIterator implements Iterator {
    public final Iterator delegate;

    public FilteredIterator(FilteredSequence sequence) {
        this.delegate = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
