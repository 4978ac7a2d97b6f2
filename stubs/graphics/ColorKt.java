// Stand-in for androidx.compose.ui.graphics.ColorKt under a renamed name.
package graphics;

public final class ColorKt {
    public static long Color(long argb) {
        return graphics.Color.of(argb);
    }
}
