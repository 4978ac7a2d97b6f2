// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (CircleShape, minified a: RoundedCornerShape of a size); the other names of it extend this one.
package shape;

public class RoundedCornerShapeKt {
    public static final i0.d_2 CircleShape = new i0.d_2();

    public static i0.d_2 a(float size) {
        return new i0.d_2();
    }
}
