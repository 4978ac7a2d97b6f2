// Stand-in for CameraX's SurfaceOutput under the name the code uses.
package render;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class FrameKey {
    public Surface surface;

    /** The output surface; the listener hears when the output wants it back. */
    public Surface createSurface(Executor executor, Q1.a_2 listener) {
        return surface;
    }
}
