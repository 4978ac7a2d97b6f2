// Stand-in for CameraX's DualOutConfig under its minified name: the primary and secondary output configs.
package K;

import android.graphics.Rect;

public final class a_2 {
    public Out a;
    public Out b;

    public static final class Out {
        /** The format. */
        public int c;
        /** The crop rect. */
        public Rect d;
        /** The rotation in degrees. */
        public int f;
        /** Whether it is mirrored. */
        public boolean g;
    }
}
