// Stand-in for the capture callback set of CameraX's Camera2CameraControlImpl under the name the code uses.
package preview;

import android.util.ArrayMap;

import java.util.HashSet;

public final class ListenerRegistry {
    public final HashSet<Object> listeners = new HashSet<>();
    /** The executor of each callback. */
    public final ArrayMap<Object, Object> callbacks = new ArrayMap<>();
}
