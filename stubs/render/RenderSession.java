// Stand-in for CameraX's DefaultSurfaceProcessor under the name the code uses.
package render;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RenderSession implements SurfaceTexture.OnFrameAvailableListener {
    public core.ExecutionContext context;
    public Handler handler;
    public final RenderEngine engine = new RenderEngine();
    public final Map<FrameKey, Surface> surfaces = new LinkedHashMap<>();
    public int frameCount;

    /**
     * Latches the frame only; CameraX also draws it to each output.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        texture.updateTexImage();
    }
}
