// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under another renamed name (rounded, roundedTop, CIRCLE); a subtype of shape.RoundedCornerShapeKt.
package shapes;

public final class DpFactory extends shape.RoundedCornerShapeKt {
    public static final i0.d_2 CIRCLE = CircleShape;

    public static i0.d_2 rounded(float size) {
        return a(size);
    }

    public static i0.d_2 roundedTop(float topStart, float topEnd) {
        return a(topStart);
    }
}
