// Stand-in for the lifecycle observer of CameraX's LifecycleCameraRepository under its minified name.
package O;

import androidx.lifecycle.LifecycleObserver;

public final class c_2 implements LifecycleObserver {
    /** The lifecycle owner. */
    public final androidx.lifecycle.s_2 L;

    /**
     * The repository argument is dropped and no lifecycle events are observed, unlike CameraX's
     * observer, which passes the owner's start, stop and destroy on to its repository.
     */
    public c_2(androidx.lifecycle.s_2 owner, Object repository) {
        L = owner;
    }
}
