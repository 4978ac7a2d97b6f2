// Stand-in for androidx.compose.ui.unit.Density under its minified name (c: density, t: fontScale, N: dp to px,
// k0: px to dp).
package y1;

public interface b_2 extends unit.ScreenDensity {
    default float c() {
        return getDensity();
    }

    default float t() {
        return getFontScale();
    }

    default float N(float dp) {
        return dp * getDensity();
    }

    default float k0(int px) {
        return px / getDensity();
    }
}
