// Stand-in for androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter.
package unit;

public final class LinearScaleConverter implements fontscale.ScaleConverter {
    public final float fontScale;

    public LinearScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }
}
