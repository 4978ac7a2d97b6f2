// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy; the other names of it extend this one.
package layout;

public interface ColumnMeasurePolicy extends measure.MeasurePolicy {
}
