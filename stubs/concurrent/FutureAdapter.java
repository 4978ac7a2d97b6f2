// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter under the name the code uses.
package concurrent;

import futures.FutureResult;

public class FutureAdapter {
    /** Makes a future and hands the resolver the completer that completes it. */
    public static FutureResult getFuture(Resolver resolver) {
        FutureResult future = new FutureResult();
        try {
            // The tag attachCompleter returns is dropped here, while the library shows it in the
            // future's toString.
            resolver.attachCompleter(new D1.i_2(future));
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    public interface Resolver {
        /** Returns a tag that describes the future. */
        Object attachCompleter(Completer completer) throws Exception;
    }
}
