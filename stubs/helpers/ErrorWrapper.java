// Stand-in for an R8-merged bag under a renamed name; its kotlin part (ResultKt.createFailure, RangesKt.until) is here
// and hands on to the real ones.
package helpers;

import kotlin.ResultKt;
import kotlin.ranges.RangesKt;
import ranges.IndexRange;

public final class ErrorWrapper {
    public static Object wrapError(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static IndexRange rangeUntil(int start, int end) {
        kotlin.ranges.IntRange range = RangesKt.until(start, end);
        return new IndexRange(range.getFirst(), range.getLast(), 1);
    }

    // Compose's Int.sp, handed on to units.Dimensions.
    public static long sp(int value) {
        return units.Dimensions.sp(value);
    }

    // The app's dialog composable, handed on to a.a_2.c.
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function2 first,
            kotlin.jvm.functions.Function2 second, kotlin.jvm.functions.Function2 third, kotlin.jvm.functions.Function2 fourth,
            androidx.compose.runtime.Composer composer, int changed) {
        a.a_2.c(onDismiss, first, second, third, fourth, composer, changed);
    }
}
