// Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy, minified a); the other names of it extend this one.
package layout;

public class ColumnKt {
    private static final c0.v_2 POLICY = new c0.v_2();

    public static c0.v_2 columnMeasurePolicy(VerticalArrangement verticalArrangement,
            ui.HorizontalAlignment horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // Unlike Compose, arrangement and alignment are ignored; every column shares one policy.
        return POLICY;
    }

    public static c0.v_2 a(VerticalArrangement verticalArrangement, ui.HorizontalAlignment horizontalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
