// Stand-in for androidx.compose.foundation.layout.RowKt under a renamed name; a subtype of layout.RowKt.
package containers;

public final class RowPolicies extends layout.RowKt {
    public static c0.Q_2 rowPolicy(layout.HorizontalArrangement horizontalArrangement,
            ui.VerticalAlignment verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
