// Stand-in for CameraX's OpenGlRenderer under its minified name. The stand-in device renders nothing.
package J;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public class f_2 {
    /** Whether it is initialised. */
    public final AtomicBoolean M = new AtomicBoolean();
    /** The GL thread. */
    public Thread O;

    /** Unregisters the output surface. */
    public void q(Surface surface, boolean makeCurrent) {
    }
}
