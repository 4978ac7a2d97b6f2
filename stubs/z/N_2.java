// Stand-in for androidx.camera.core.ImageProxy under its minified name.
package z;

import java.nio.ByteBuffer;

public interface N_2 {
    /** The image info. */
    L_2 k();

    /** The planes. */
    PlaneProxy[] f();

    int getWidth();

    int getHeight();

    void close();

    interface PlaneProxy {
        ByteBuffer buffer();

        int rowStride();

        int pixelStride();
    }
}
