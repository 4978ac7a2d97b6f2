// Stand-in for androidx.camera.core.CameraX: the camera device, which has one back camera.
package camera;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Collections;
import java.util.Set;

public class CameraX {
    public final CameraRepository cameraRepository = new CameraRepository();

    public static final class CameraRepository {
        /** The lens facings of the device's cameras. */
        public Set<Integer> getCameras() {
            return Collections.singleton(CameraCharacteristics.LENS_FACING_BACK);
        }
    }
}
