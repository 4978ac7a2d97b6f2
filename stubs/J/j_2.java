// Stand-in for the function of CameraX's dual surface processor node that makes a surface output once the input
// surface is ready, under its minified name.
package J;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class j_2 implements AsyncFunction<Object, Object> {
    public j_2(l_2 edge, B.Q_2 surface, int format, z.g_2 primaryInfo, z.g_2 secondaryInfo) {
    }

    @Override
    public ListenableFuture<Object> apply(Object surface) {
        // Ignores every argument and at once gives a fresh output.
        return Futures.immediateFuture(new m_2());
    }
}
