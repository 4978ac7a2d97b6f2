// Stand-in for CameraX's DeferrableSurface under the name the code uses: a surface that is provided later and
// terminates once closed and no longer used.
package app.tabs;

import android.util.Log;
import android.view.Surface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static final AtomicInteger openCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();

    public final Object lock = new Object();
    public boolean closed;
    public int useCount;
    public final futures.FutureResult terminationFuture = new futures.FutureResult();
    private final futures.FutureResult surface = new futures.FutureResult();

    /** The surface, once provided. */
    public ListenableFuture<Object> c() {
        return surface;
    }

    public void reportTermination(int open, int total, String message) {
        Log.d("DeferrableSurface", message + " [open: " + open + ", total: " + total + "] " + this);
    }
}
