// Stand-in for androidx.compose.animation.core.CubicBezierEasing under its minified name (the last control point's y is 1, as the code passes only three values).
package W;

public final class v_2 implements z_2 {
    private final float x1;
    private final float y1;
    private final float x2;

    public v_2(float x1, float y1, float x2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
    }

    @Override
    public float a(float fraction) {
        // The ends are not special-cased: after 24 halvings, 0 and 1 map near, not always exactly
        // to, 0 and 1, unlike Compose, which returns them unchanged.
        float low = 0;
        float high = 1;
        float t = fraction;
        for (int i = 0; i < 24; i++) {
            t = (low + high) / 2;
            if (bezier(x1, x2, t) < fraction) {
                low = t;
            } else {
                high = t;
            }
        }
        return bezier(y1, 1, t);
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }
}
