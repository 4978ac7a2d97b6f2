// Stand-in for androidx.compose.ui.unit.Constraints under a renamed name.
package unit;

public final class ConstraintsUtils {
    public static boolean hasBoundedWidth(long constraints) {
        return y1.a_2.d(constraints);
    }

    public static int maxWidth(long constraints) {
        return y1.a_2.h(constraints);
    }

    /**
     * Fixed at 0, unlike Compose's packed minimum.
     */
    public static int minWidth(long constraints) {
        return 0;
    }

    public static int maxHeight(long constraints) {
        return (int) constraints;
    }
}
