// Stand-in for an R8-merged bag of kotlin helpers under a renamed name (ResultKt, RangesKt, and the app's site key,
// a.a_2.U); hands on to the real ones.
package app.errors;

import app.ranges.IntRange;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

public final class ErrorWrapper {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object wrap(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static kotlin.ranges.IntRange until(int start, int end) {
        return RangesKt.until(start, end);
    }

    public static IntRange toRange(int start, int end) {
        kotlin.ranges.IntRange range = RangesKt.until(start, end);
        return new IntRange(range.getFirst(), range.getLast(), 1);
    }

    public static String siteOf(String url) {
        return a.a_2.U(url);
    }
}
