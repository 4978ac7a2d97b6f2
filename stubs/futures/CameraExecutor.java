// Stand-in for CameraX's Futures helpers under the name the code uses; hands on to Guava's Futures.
package futures;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class CameraExecutor {
    /** Passes the future's outcome to the completer; cancelling isn't passed back to the source. */
    public static void propagate(boolean cancelling, ListenableFuture<Object> future, concurrent.Completer completer, Executor executor) {
        // The cancelling flag is ignored; in CameraX, true makes cancelling the completer cancel
        // the source future.
        Futures.addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                completer.set(result);
            }

            @Override
            public void onFailure(Throwable failure) {
                completer.setException(failure);
            }
        }, executor);
    }

    public static ListenableFuture<Object> nonCancelling(ListenableFuture<Object> future) {
        return Futures.nonCancellationPropagating(future);
    }
}
