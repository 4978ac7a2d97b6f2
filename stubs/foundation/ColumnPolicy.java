// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy under a renamed name; a subtype of layout.ColumnMeasurePolicy.
package foundation;

public interface ColumnPolicy extends layout.ColumnMeasurePolicy {
}
