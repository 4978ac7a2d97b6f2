// Stand-in for the iterator of kotlin.sequences.GeneratorSequence under a renamed name; hands on to the sequence's own iterator.
package iteration;

import java.util.Iterator;

public final class MatchIterator implements Iterator {
    public final Iterator delegate;

    public MatchIterator(kotlin.sequences.Sequence sequence) {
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
