// Stand-in for CameraX's Camera2CameraImpl (camera2.UseCaseManager) under its minified name.
package s;

public final class w_2 extends camera2.UseCaseManager {
    /** Whether the camera is available. */
    public boolean m0;
    /** The state; 4 while waiting to open. */
    public int r0;

    /** Tries to open the camera device; the stand-in device has none to open. */
    public void I(boolean fromScheduledReopen) {
    }
}
