// Stand-in for androidx.compose.ui.unit.DensityImpl.
package unit;

public class SimpleDensity implements y1.b_2 {
    public final float density;
    public final float fontScale;

    public SimpleDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
