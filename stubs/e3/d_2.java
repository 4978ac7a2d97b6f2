// Stand-in for the iterator of kotlin.sequences.FilteringSequence under its minified name; hands on to the sequence's own iterator.
package e3;

import java.util.Iterator;

public class d_2 implements Iterator {
    private final Iterator iterator;

    public d_2(kotlin.sequences.Sequence sequence) {
        iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
