// Stand-in for CameraX's Futures under its minified name; hands on to Guava's Futures.
package E;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class i_2 {
    /** A future that follows the given one but doesn't cancel it. */
    public static futuretools.Handle d(ListenableFuture<Object> future) {
        return new futuretools.Handle(Futures.nonCancellationPropagating(future));
    }

    /** transformAsync. */
    public static futuretools.Handle f(ListenableFuture<Object> future, AsyncFunction<Object, Object> function, Executor executor) {
        return new futuretools.Handle(Futures.transformAsync(future, function, executor));
    }
}
