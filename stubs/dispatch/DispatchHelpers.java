// Stand-in for kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith under a renamed name; hands on to the real one.
package dispatch;

import kotlin.coroutines.Continuation;

public final class DispatchHelpers {
    public static void resumeCancellable(Continuation continuation, Object result) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
