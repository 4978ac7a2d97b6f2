// Stand-in for the future CameraX's Futures.transform returns; follows the Guava future it was made from.
package futuretools;

import com.google.common.util.concurrent.ListenableFuture;

public final class Handle extends futures.FutureResult {
    public Handle(ListenableFuture<?> source) {
        setFuture(source);
    }
}
