// Stand-in for CameraX's Camera2CameraImpl under the name the code uses: it tracks its use cases.
package camera2;

import android.util.Log;

import java.util.LinkedHashMap;

import app.tabs.UseCaseState;

public class UseCaseManager {
    public UseCaseDescriptor descriptor;
    public final AttachState attachState = new AttachState();

    public static String idOf(UseCaseDescriptor descriptor) {
        return descriptor.getClass().getName() + descriptor.hashCode();
    }

    public void debugLog(String message, Throwable failure) {
        Log.d("Camera2CameraImpl", message, failure);
    }

    /** Brings the capture session up to date with the attached use cases; the stand-in device has no session. */
    public void updateSession() {
    }

    public static final class AttachState {
        public final LinkedHashMap<String, UseCaseState> states = new LinkedHashMap<>();

        public boolean isAttached(String useCaseId) {
            UseCaseState state = states.get(useCaseId);
            return state != null && state.attached;
        }
    }
}
