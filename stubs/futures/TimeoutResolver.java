// Stand-in for the resolver of CameraX's Futures.makeTimeoutFuture under the name the code uses: the future's
// outcome, or a TimeoutException after the timeout.
package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutResolver implements concurrent.FutureAdapter.Resolver {
    private final ListenableFuture<Object> future;
    private final ScheduledExecutorService scheduler;
    private final long timeoutMillis;

    public TimeoutResolver(ListenableFuture<Object> future, ScheduledExecutorService scheduler, long timeoutMillis) {
        this.future = future;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object attachCompleter(concurrent.Completer completer) {
        CameraExecutor.propagate(false, Futures.withTimeout(future, timeoutMillis, TimeUnit.MILLISECONDS, scheduler),
                completer, MoreExecutors.directExecutor());
        return "timeout " + timeoutMillis;
    }
}
