// Stand-in for CameraX's no-op CameraDevice.StateCallback under the name the code uses.
package support;

import android.hardware.camera2.CameraDevice;

public final class FrameRenderer extends CameraDevice.StateCallback {
    @Override
    public void onOpened(CameraDevice camera) {
    }

    @Override
    public void onDisconnected(CameraDevice camera) {
    }

    @Override
    public void onError(CameraDevice camera, int error) {
    }
}
