// Stand-in for androidx.camera.core.SurfaceRequest (output.OutputSpec) under its minified name.
package z;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class g0_2 extends output.OutputSpec {
    /** The resolution. */
    public final Size b;

    public g0_2(Size resolution) {
        super(resolution);
        b = resolution;
    }

    /** Provides the surface. */
    public void a(Surface surface, Executor executor, Q1.a_2 resultListener) {
        attach(surface, executor, resultListener);
    }
}
