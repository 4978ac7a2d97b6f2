// Stand-in for CameraX's SettableImageProxy under its minified name: an image with its own size and info.
package z;

import android.util.Size;

public final class a0 {
    public final Object N = new Object();
    /** Width. */
    public final int P;
    /** Height. */
    public final int Q;
    private final N_2 image;

    /**
     * The imageInfo argument is dropped here, while CameraX's SettableImageProxy keeps it as the
     * image's info.
     */
    public a0(N_2 image, Size resolution, L_2 imageInfo) {
        this.image = image;
        P = resolution == null ? image.getWidth() : resolution.getWidth();
        Q = resolution == null ? image.getHeight() : resolution.getHeight();
    }

    public N_2.PlaneProxy[] f() {
        return image.f();
    }

    public void close() {
        image.close();
    }
}
