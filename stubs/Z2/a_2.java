// Stand-in for a merged helper bag under its minified name: kotlin.math.MathKt.roundToInt and CameraX's
// Threads.checkMainThread.
package Z2;

import android.os.Looper;

public final class a_2 {
    private a_2() {
    }

    public static int H(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static void h() {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
