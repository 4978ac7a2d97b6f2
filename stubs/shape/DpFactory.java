// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under a renamed name (rounded, roundedCorner); a subtype of shape.RoundedCornerShapeKt.
package shape;

public final class DpFactory extends RoundedCornerShapeKt {
    public static i0.d_2 rounded(float size) {
        return a(size);
    }

    public static i0.d_2 roundedCorner(float size) {
        return a(size);
    }
}
