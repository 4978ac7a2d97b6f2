// Stand-in for zxing's MathUtils under a renamed name; hands on to the real one.
package app.mathutil;

import com.google.zxing.common.detector.MathUtils;

public final class MathHelper {
    public static int roundToInt(float d) {
        return MathUtils.round(d);
    }

    public static float distanceF(float aX, float aY, float bX, float bY) {
        return MathUtils.distance(aX, aY, bX, bY);
    }
}
