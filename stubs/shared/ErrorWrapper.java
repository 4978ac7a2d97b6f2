// Stand-in for an R8-merged bag under a renamed name; its kotlin part (ResultKt, RangesKt, coroutine intrinsics) is here
// and hands on to the real ones.
package shared;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class ErrorWrapper {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static Continuation createUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    // Compose's Constraints.createConstraints, in the packing of y1.a_2 (minimums are 0).
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return y1.a_2.of(maxWidth, maxHeight);
    }

    // Compose's Constraints.maxAllowedForSize: y1.a_2's packing leaves the other side unlimited.
    public static int maxAllowedForSize(int size) {
        return Integer.MAX_VALUE;
    }
}
