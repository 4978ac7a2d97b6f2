// Stand-in for CameraX's ImmutableImageInfo under its minified name.
package z;

import android.graphics.Matrix;

public final class f_2 implements L_2 {
    private final B.I0_2 tagBundle;
    private final long timestamp;

    /**
     * Rotation and transform are dropped here, while CameraX's ImmutableImageInfo keeps and
     * reports them.
     */
    public f_2(B.I0_2 tagBundle, long timestamp, int rotationDegrees, Matrix sensorToBufferTransform) {
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
    }

    @Override
    public B.I0_2 a() {
        return tagBundle;
    }

    @Override
    public long b() {
        return timestamp;
    }
}
