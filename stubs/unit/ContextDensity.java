// Stand-in for androidx.compose.ui.unit.DensityWithConverter (a density with its font scale converter).
package unit;

public final class ContextDensity extends SimpleDensity {
    public final fontscale.ScaleConverter converter;

    public ContextDensity(float density, float fontScale, fontscale.ScaleConverter converter) {
        super(density, fontScale);
        this.converter = converter;
    }
}
