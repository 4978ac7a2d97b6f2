// Stand-in for androidx.compose.ui.graphics.ColorKt / RectangleShapeKt under its minified name (a: RectangleShape,
// e: Color(argb)).
package L0;

public final class M_2 {
    public static final A.c_2 a = new A.c_2();

    public static long e(long argb) {
        return graphics.Color.of(argb);
    }
}
