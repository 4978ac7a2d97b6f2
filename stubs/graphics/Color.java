// Stand-in for androidx.compose.ui.graphics.Color: a boxed color value (ARGB in the upper 32 bits, as Compose packs
// sRGB colors) and the color helpers.
package graphics;

public class Color {
    public static final int DEFAULT_BLEND_MODE = 3;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long TRANSPARENT = 0L;
    public final long value;

    public Color(long value) {
        this.value = value;
    }

    // Color(0xAARRGGBB) as a packed color value.
    public static long of(long argb) {
        return argb << 32;
    }

    public static int toArgb(long color) {
        // Every value is read as sRGB; Compose converts other color spaces to sRGB first.
        return (int) (color >>> 32);
    }

    public static long withAlpha(float alpha, long color) {
        int argb = toArgb(color);
        return of(((long) Math.round(Math.max(0f, Math.min(1f, alpha)) * 255) << 24 | (argb & 0xFFFFFFL)) & 0xFFFFFFFFL);
    }
}
