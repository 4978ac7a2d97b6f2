// Stand-in for the result listener of CameraX's surface processor under the name the code uses: once the camera
// is done with the input surface, it releases the surface and its texture.
package render;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class TextureCallback implements Q1.a_2 {
    private final SurfaceTexture texture;
    private final Surface surface;

    public TextureCallback(Object session, Object request, SurfaceTexture texture, Surface surface) {
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void a(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
    }
}
