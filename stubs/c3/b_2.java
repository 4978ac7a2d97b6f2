// Stand-in for kotlin.ranges.IntRange under its minified name; a subclass of c3.IntRange.
package c3;

public final class b_2 extends IntRange {
    public b_2(int first, int last) {
        super(first, last);
    }
}
