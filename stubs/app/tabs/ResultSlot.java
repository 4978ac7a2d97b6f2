// Stand-in for the LiveData observer of CameraX's LiveDataObservable under the name the code uses.
package app.tabs;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class ResultSlot {
    /** Whether results are still passed on. */
    public final AtomicBoolean ready = new AtomicBoolean(true);
    public final Consumer<Object> sink;

    public ResultSlot(Consumer<Object> sink) {
        this.sink = sink;
    }
}
