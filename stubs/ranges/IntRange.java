// Stand-in for kotlin.ranges.IntRange (final in the library) under a renamed name; an IntProgression with step 1.
package ranges;

public class IntRange extends IntProgression {
    /**
     * Takes any step, unlike Kotlin's IntRange, whose step is always 1.
     */
    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public String toString() {
        return new kotlin.ranges.IntRange(first, last).toString();
    }
}
