// Stand-in for CameraX's CameraUseCaseAdapter under its minified name: the use cases bound to a camera.
package F;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class h_2 {
    /** The lock. */
    public final Object U = new Object();
    /** The effects. */
    public List<Object> S = new ArrayList<>();
    /** The camera id. */
    public Object O;
    /** The camera. */
    public Object Z;
    /** The secondary camera. */
    public Object a0;
    private final List<Object> useCases = new ArrayList<>();

    /** The id of a camera pair. */
    public static Object t(Object camera, Object secondaryCamera) {
        return Arrays.asList(camera, secondaryCamera);
    }

    /** Adds use cases. */
    public void d(Collection<?> add) throws f_2 {
        synchronized (U) {
            // Keeps duplicates and never throws; CameraX merges use cases through a set and throws
            // CameraException on failure.
            useCases.addAll(add);
        }
    }

    /** The use cases. */
    public List<Object> w() {
        synchronized (U) {
            return new ArrayList<>(useCases);
        }
    }

    /** Removes use cases. */
    public void z(Collection<?> remove) {
        synchronized (U) {
            useCases.removeAll(remove);
        }
    }
}
