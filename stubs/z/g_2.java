// Stand-in for CameraX's SurfaceOutput.CameraInputInfo under its minified name; nothing reads it back.
package z;

import android.graphics.Rect;
import android.util.Size;

public final class g_2 {
    public g_2(Size inputSize, Rect cropRect, B.z_2 camera, int rotationDegrees, boolean mirroring) {
    }
}
