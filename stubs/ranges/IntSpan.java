// Stand-in for kotlin.ranges.IntRange under the name ranges.IntSpan; one type with ranges.IntRange.
package ranges;

public final class IntSpan extends IntRange {
    public IntSpan(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
