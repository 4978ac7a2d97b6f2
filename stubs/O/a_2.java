// Stand-in for the key of CameraX's LifecycleCameraRepository under its minified name: a lifecycle owner and a
// camera id.
package O;

import java.util.Objects;

public final class a_2 {
    private final Object owner;
    private final Object cameraId;

    public a_2(androidx.lifecycle.s_2 owner, Object cameraId) {
        this.owner = owner;
        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && owner == ((a_2) o).owner && Objects.equals(cameraId, ((a_2) o).cameraId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(owner), cameraId);
    }
}
