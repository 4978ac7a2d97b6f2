// Stand-in for CameraX's LifecycleCamera under its minified name: a camera's use cases for one lifecycle owner. The
// stand-in device streams nothing to suspend.
package O;

import java.util.List;

public final class b_2 {
    /** The lock. */
    public final Object K = new Object();
    /** The lifecycle owner. */
    public final androidx.lifecycle.s_2 L;
    /** The use case adapter. */
    public final F.h_2 M;

    public b_2(androidx.lifecycle.s_2 owner, F.h_2 adapter) {
        L = owner;
        M = adapter;
    }

    /** The bound use cases. */
    public List<Object> g() {
        synchronized (K) {
            return M.w();
        }
    }

    /** Suspends the camera. */
    public void i() {
    }

    /** Unsuspends the camera. */
    public void l() {
    }
}
