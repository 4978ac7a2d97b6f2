// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory: no non-linear tables here, so every
// scale gets null and the caller uses the linear converter.
package fontscale;

public final class ScaleConverters {
    public static ScaleConverter forScale(float fontScale) {
        return null;
    }
}
