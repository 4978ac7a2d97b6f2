// Stand-in for CameraX's CameraManagerCompat under the name the code uses.
package camera;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

public final class CameraProvider {
    private final CameraManager manager;

    public CameraProvider(Context context) {
        manager = context.getSystemService(CameraManager.class);
    }

    /**
     * Returns uncached platform characteristics; CameraX wraps and caches them.
     */
    public CameraCharacteristics characteristicsFor(String cameraId) throws CameraException {
        try {
            return manager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            throw new CameraException(e);
        }
    }
}
