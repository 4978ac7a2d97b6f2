// Stand-in for CameraX's SynchronizedCaptureSession under its minified name; the stand-in device opens no
// sessions.
package s;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class Z_2 {
    /** The lock. */
    public final Object a = new Object();
    /** The surfaces in use. */
    public List<?> k;
    /** The open completer. */
    public final Opening u = new Opening();
    /** The session registry. */
    public final Registry b = new Registry();

    public static final class Opening {
        /** Fails the opening. */
        public void d() {
        }
    }

    public static final class Registry {
        /** The lock. */
        public final Object b = new Object();
        /** The sessions being created. */
        public final LinkedHashSet<Object> e = new LinkedHashSet<>();

        /** The sessions being created, in order. */
        public List<Object> g() {
            synchronized (b) {
                return new ArrayList<>(e);
            }
        }
    }
}
