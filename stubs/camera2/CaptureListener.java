// Stand-in for a capture result listener of CameraX's Camera2CameraControlImpl under the name the code uses.
package camera2;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureListener {
    /** Whether the listener is done and can be removed. */
    boolean isComplete(TotalCaptureResult result);
}
