// Stand-in for CameraX's CameraDeviceCompat below API level 28 (t.m_2) under its minified name.
package t;

import android.hardware.camera2.CameraDevice;

public final class l_2 extends m_2 {
    public l_2(CameraDevice device, h_2 params) {
        super(device, params);
    }
}
