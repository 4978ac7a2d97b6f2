// Stand-in for androidx.compose.ui.unit.TextUnitType equality under a renamed name.
package unit;

public final class SizeUtils {
    public static boolean isSameType(long first, long second) {
        return first == second;
    }
}
