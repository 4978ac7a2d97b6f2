// Stand-in for androidx.compose.ui.text.TextRange (start in the upper 32 bits, end in the lower) under a renamed name.
package app.editing;

public final class BoolUtils {
    public static final long EMPTY = 0L;
    public final long packedValue;

    public BoolUtils(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static int extractStart(long range) {
        return (int) (range >> 32);
    }

    public static int extractEnd(long range) {
        return (int) range;
    }
}
