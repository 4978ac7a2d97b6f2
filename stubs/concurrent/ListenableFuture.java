// Stand-in for Guava's ListenableFuture under a renamed name; hands on to the real one.
package concurrent;

import java.util.concurrent.Executor;

public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
    /** addListener under its minified name. */
    default void a(Runnable listener, Executor executor) {
        addListener(listener, executor);
    }
}
