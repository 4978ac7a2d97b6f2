// Stand-in for kotlin.ranges.IntProgressionIterator (final in the library, read here by its fields) under a renamed name; hands on to the real one.
package ranges;

import kotlin.ranges.IntProgressionIterator;

public final class IndexIterator extends kotlin.collections.IntIterator {
    public final IntProgressionIterator delegate;
    public boolean hasMore;

    public IndexIterator(int first, int last, int step) {
        this.delegate = new IntProgressionIterator(first, last, step);
        this.hasMore = delegate.hasNext();
    }

    public int nextIndex() {
        int value = delegate.nextInt();
        hasMore = delegate.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public int nextInt() {
        return nextIndex();
    }
}
