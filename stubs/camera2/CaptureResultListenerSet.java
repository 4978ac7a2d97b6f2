// Stand-in for the capture result listener set of CameraX's Camera2CameraControlImpl under the name the code uses.
package camera2;

import java.util.HashSet;

public final class CaptureResultListenerSet {
    public final HashSet<CaptureListener> listeners = new HashSet<>();
}
