// Stand-in for androidx.compose.foundation.layout.ColumnKt under a renamed name; a subtype of layout.ColumnKt.
package containers;

public final class ColumnPolicies extends layout.ColumnKt {
    public static c0.v_2 columnPolicy(layout.VerticalArrangement verticalArrangement,
            ui.HorizontalAlignment horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
