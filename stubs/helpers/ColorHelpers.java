// Stand-in for androidx.compose.ui.graphics.Color.Companion.hsl (with its $default mask) under a renamed name: an
// opaque sRGB color from hue 0..360, saturation and lightness 0..1.
package helpers;

public final class ColorHelpers {
    private ColorHelpers() {
    }

    public static long hsl(float hue, float saturation, float lightness, int defaults) {
        // No range check here; Compose's hsl throws for values outside those ranges.
        return graphics.ColorsKt.colorOfInt(0xFF000000 | rgb(hue, saturation, lightness));
    }

    private static int rgb(float hue, float saturation, float lightness) {
        return channel(0, hue, saturation, lightness) << 16 | channel(8, hue, saturation, lightness) << 8
                | channel(4, hue, saturation, lightness);
    }

    private static int channel(int n, float hue, float saturation, float lightness) {
        float k = (n + hue / 30f) % 12f;
        float a = saturation * Math.min(lightness, 1f - lightness);
        float value = lightness - a * Math.max(-1f, Math.min(k - 3f, Math.min(9f - k, 1f)));
        return Math.round(value * 255f);
    }
}
