// Stand-in for CameraX's CameraDeviceCompat from API level 28 under its minified name.
package t;

import android.hardware.camera2.CameraDevice;

public class m_2 {
    public final CameraDevice device;

    public m_2(CameraDevice device, Object params) {
        this.device = device;
    }
}
