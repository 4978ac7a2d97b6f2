// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its minified name (a: CircleShape, and RoundedCornerShape of a size); a subtype of shape.RoundedCornerShapeKt.
package i0;

public final class e_2 extends shape.RoundedCornerShapeKt {
    public static final d_2 a = CircleShape;
}
