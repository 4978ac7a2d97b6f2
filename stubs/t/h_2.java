// Stand-in for the handler parameters of CameraX's camera2 compat classes under its minified name.
package t;

import android.os.Handler;

public final class h_2 {
    public final Handler handler;

    public h_2(Handler handler) {
        this.handler = handler;
    }
}
