// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under a renamed name; a subtype of layout.RowMeasurePolicy.
package foundation;

public interface RowMeasurePolicy extends layout.RowMeasurePolicy {
}
