// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer: completes its future.
package concurrent;

import futures.FutureResult;

public class Completer {
    private final FutureResult future;

    public Completer(FutureResult future) {
        this.future = future;
    }

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable failure) {
        return future.setException(failure);
    }
}
