// Stand-in for CameraX's CameraCaptureSessionCompat from API level 28 under its minified name.
package t;

import android.hardware.camera2.CameraCaptureSession;

public final class g_2 {
    public final CameraCaptureSession session;

    public g_2(CameraCaptureSession session, Object params) {
        this.session = session;
    }
}
