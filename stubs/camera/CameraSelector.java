// Stand-in for androidx.camera.core.CameraSelector: picks a camera of the stand-in device by lens facing.
package camera;

import android.hardware.camera2.CameraCharacteristics;

import java.util.Collection;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(CameraCharacteristics.LENS_FACING_BACK);
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(CameraCharacteristics.LENS_FACING_FRONT);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** Returns the lens facing of the matching camera; throws IllegalArgumentException when none matches. */
    public Integer select(Collection<Integer> cameras) {
        if (!cameras.contains(lensFacing)) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return lensFacing;
    }
}
