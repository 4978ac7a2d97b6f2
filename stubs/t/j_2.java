// Stand-in for CameraX's CameraCharacteristicsCompat under its minified name.
package t;

import android.hardware.camera2.CameraCharacteristics;

public final class j_2 {
    private final CameraCharacteristics characteristics;

    public j_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The value of a key. */
    public Object a(CameraCharacteristics.Key<?> key) {
        // Reads the value on every call, whereas CameraX's version caches most values.
        return characteristics.get(key);
    }
}
