// Stand-in for androidx.compose.ui.graphics.ColorKt / RectangleShapeKt under a renamed name.
package graphics;

public final class ColorsKt {
    public static final A.c_2 RECTANGLE_SHAPE = L0.M_2.a;

    public static long colorOf(long argb) {
        return Color.of(argb);
    }

    public static long colorOfInt(int argb) {
        return Color.of(argb & 0xFFFFFFFFL);
    }
}
