// Stand-in for an R8-merged bag under a renamed name; its kotlin part (ResultKt.createFailure, RangesKt.coerceIn) is here
// and hands on to the real ones.
package common;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

public final class ErrorWrapper {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    // runCatching whose result is dropped.
    public static Object report(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    // Compose's Modifier.fillMaxWidth(fraction), handed on to SizeKt.
    public static E0.p_2 fillFraction(androidx.compose.ui.Modifier modifier, float fraction) {
        return androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, fraction);
    }

    // Compose's Int.sp, handed on to units.Dimensions.
    public static long sp(int value) {
        return units.Dimensions.sp(value);
    }
}
