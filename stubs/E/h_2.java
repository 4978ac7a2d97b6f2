// Stand-in for the listener of CameraX's Futures.addCallback under its minified name: tells the callback the
// outcome of the done future.
package E;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class h_2 implements Runnable {
    private final Future<?> future;
    private final c_2<Object> callback;

    public h_2(int kind, Future<?> future, c_2<Object> callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.q(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.q(e);
            return;
        }
        callback.s(result);
    }
}
