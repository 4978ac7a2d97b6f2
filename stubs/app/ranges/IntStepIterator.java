// Stand-in for kotlin.ranges.IntProgressionIterator (final in the library, read here by its fields) under a renamed name; hands on to the real one.
package app.ranges;

import kotlin.ranges.IntProgressionIterator;

public final class IntStepIterator {
    public final IntProgressionIterator delegate;
    public boolean hasNext;

    public IntStepIterator(int first, int last, int step) {
        this.delegate = new IntProgressionIterator(first, last, step);
        this.hasNext = delegate.hasNext();
    }

    public int nextInt() {
        int value = delegate.nextInt();
        hasNext = delegate.hasNext();
        return value;
    }
}
