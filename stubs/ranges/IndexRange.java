// Stand-in for kotlin.ranges.IntRange under the name ranges.IndexRange, whose iterator is read by its fields.
package ranges;

public final class IndexRange extends IntRange {
    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public IndexIterator iterator() {
        return new IndexIterator(first, last, step);
    }
}
