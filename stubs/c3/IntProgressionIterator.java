// Stand-in for kotlin.ranges.IntProgressionIterator (final in the library) under the name c3.IntProgressionIterator;
// hands on to the real one.
package c3;

public class IntProgressionIterator extends kotlin.collections.IntIterator {
    private final kotlin.ranges.IntProgressionIterator iterator;

    public IntProgressionIterator(int first, int last, int step) {
        iterator = new kotlin.ranges.IntProgressionIterator(first, last, step);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public int nextInt() {
        return iterator.nextInt();
    }
}
