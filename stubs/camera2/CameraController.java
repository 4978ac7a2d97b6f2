// Stand-in for CameraX's Camera2CameraControlImpl under the name the code uses.
package camera2;

public class CameraController {
    public final preview.ListenerRegistry registry = new preview.ListenerRegistry();
    private long requestId;

    /** The id of the next session update request. */
    public synchronized long nextRequestId() {
        return ++requestId;
    }
}
