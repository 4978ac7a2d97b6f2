// Stand-in for androidx.compose.ui.layout.MeasurePolicy as the Box policy's type, under a renamed name.
package layout;

public interface MeasureStrategy extends measure.MeasurePolicy {
}
