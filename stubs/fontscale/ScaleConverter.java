// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter.
package fontscale;

public interface ScaleConverter {
}
