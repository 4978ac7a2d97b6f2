// Stand-in for CameraX's Futures under the name the code uses; hands on to Guava's Futures.
package futuretools;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class Handles {
    public static Handle transform(ListenableFuture<Object> future, Function<Object, Object> function, Executor executor) {
        return new Handle(Futures.transform(future, function, executor));
    }
}
