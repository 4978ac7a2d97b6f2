// Stand-in for CameraX's DualSurfaceProcessor under the name the code uses.
package dualrender;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DualSurfaceSession implements SurfaceTexture.OnFrameAvailableListener {
    public core.ExecutionContext context;
    public Handler handler;
    public final StreamConfig config = new StreamConfig();
    public final Map<render.FrameKey, Surface> surfaces = new LinkedHashMap<>();
    public int frameCount;
    public SurfaceTexture frontTexture;
    public SurfaceTexture backTexture;

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // Only latches the textures here, while the library goes on to render each frame to the
        // output surfaces.
        texture.updateTexImage();
        if (frontTexture != null) {
            frontTexture.updateTexImage();
        }
    }
}
