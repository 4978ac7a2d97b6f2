// Stand-in for CameraX's ListFuture under the name the code uses; hands on to Guava's Futures.
package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;

public final class CombinedFuture extends FutureResult {
    /** The values of all futures in order; unless all must succeed, a failed one gives null. */
    public CombinedFuture(List<ListenableFuture<Object>> futures, boolean allMustSucceed, Executor executor) {
        // The executor goes unused; ListFuture runs its listeners on it.
        setFuture(allMustSucceed ? Futures.allAsList(futures) : Futures.successfulAsList(futures));
    }
}
