// Stand-in for the result listener of CameraX's dual surface processor under the name the code uses.
package dualrender;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class StreamCallback extends render.TextureCallback {
    public StreamCallback(Object session, SurfaceTexture texture, Surface surface) {
        super(session, null, texture, surface);
    }
}
