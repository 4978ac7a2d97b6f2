// Stand-in for androidx.compose.ui.unit.Density (the base of its names; y1.b_2 is the bottom).
package unit;

public interface Density {
    float getDensity();

    float getFontScale();

    default float toDp(int px) {
        return px / getDensity();
    }
}
