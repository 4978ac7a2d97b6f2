// Stand-in for androidx.camera.core.SurfaceRequest under the name the code uses. The stand-in device draws into no
// surface, so a provided surface is handed back at once.
package output;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class OutputSpec {
    public final Size size;
    /** Whether the request is for the front camera of a dual camera. */
    public boolean front;

    public OutputSpec(Size size) {
        this.size = size;
    }

    /** Sets the transformation info listener; the stand-in device sends no transformation info. */
    public void prepare(Executor executor, capture.SessionCallback listener) {
    }

    /** Provides the surface; the result listener hears when the camera is done with it. */
    public void attach(Surface surface, Executor executor, Q1.a_2 resultListener) {
        executor.execute(() -> resultListener.a(new z.i_2()));
    }
}
