// Stand-in for kotlin.ranges.IntRange under the name app.ranges.IntRange; one type with ranges.IntRange.
package app.ranges;

public final class IntRange extends ranges.IntRange {
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
