// Stand-in for an R8-merged bag under a renamed name; its kotlin part (RangesKt.coerceIn, Result failures) is here.
// Its failures go into K2.k_2 results, whose readers test K2.j_2, so it makes them as a.a_2.C does.
package app.util;

import kotlin.ranges.RangesKt;

public final class ErrorWrapper {
    public static Object createFailure(Throwable exception) {
        return a.a_2.C(exception);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // Compose's Int.sp, handed on to units.Dimensions.
    public static long sp(int value) {
        return units.Dimensions.sp(value);
    }

    // Compose's Double.sp, under the name the code uses.
    public static long dp(double value) {
        return units.Dimensions.spOf(value);
    }

    // TextUnit.isUnspecified: no unit type.
    public static boolean isUnspecified(long textUnit) {
        return unit.TextUnits.getType(textUnit) == 0L;
    }

    // TextUnit pack(unitType, value).
    public static long pack(float value, long unitType) {
        return a.a_2.V(value, unitType);
    }
}
