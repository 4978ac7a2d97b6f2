// Stand-in for CameraX's OpenGlRenderer under the name the code uses. The stand-in device renders nothing; it
// keeps the output surface.
package render;

import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public class RenderEngine {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public Thread ownerThread;
    public int textureId;
    public Surface surface;

    public void setSurface(Surface surface) {
        this.surface = surface;
    }
}
