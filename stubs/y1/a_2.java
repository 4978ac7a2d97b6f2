// Stand-in for androidx.compose.ui.unit.Constraints (a packed long) under its minified name. Packing here: max width
// in the upper 32 bits, max height in the lower; Integer.MAX_VALUE is unbounded; minimums are 0.
package y1;

public final class a_2 {
    public static long of(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
    }

    public static boolean c(long constraints) {
        return d(constraints);
    }

    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    public static int g(long constraints) {
        return h(constraints);
    }

    public static int h(long constraints) {
        return (int) (constraints >> 32);
    }
}
