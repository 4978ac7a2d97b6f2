// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy under a renamed name; a subtype of layout.RowMeasurePolicy.
package containers;

public interface RowPolicy extends layout.RowMeasurePolicy {
}
