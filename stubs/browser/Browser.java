// Stand-in for the CameraCaptureSession.StateCallback CameraX's SessionConfigurationCompat takes, under the name
// the code uses.
package browser;

import android.hardware.camera2.CameraCaptureSession;

public abstract class Browser extends CameraCaptureSession.StateCallback {
}
