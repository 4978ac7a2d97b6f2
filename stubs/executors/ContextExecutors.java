// Stand-in for androidx.core's ContextCompat.getMainExecutor under the name the code uses.
package executors;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutors {
    public static Executor mainThreadExecutor(Context context) {
        // There is no fallback below API 28 here, unlike ContextCompat.
        return context.getMainExecutor();
    }
}
