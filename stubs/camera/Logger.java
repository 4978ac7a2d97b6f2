// Stand-in for an R8-merged class under the name the code uses: CameraX's Logger, and CallbackToFutureAdapter,
// whose getFuture it inherits.
package camera;

import android.util.Log;

public final class Logger extends concurrent.FutureAdapter {
    public static void log(String tag, String message) {
        // Unlike CameraX's Logger, there is no tag truncation or log level check.
        Log.d(tag, message);
    }
}
