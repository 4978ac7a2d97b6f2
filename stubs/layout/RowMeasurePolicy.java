// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy; the other names of it extend this one.
package layout;

public interface RowMeasurePolicy extends measure.MeasurePolicy {
}
