// Stand-in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy, minified a); the other names of it extend this one.
package layout;

public class RowKt {
    private static final c0.Q_2 POLICY = new c0.Q_2();

    public static c0.Q_2 rowMeasurePolicy(HorizontalArrangement horizontalArrangement,
            ui.VerticalAlignment verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        // Unlike Compose, arrangement and alignment are ignored; every row shares one policy.
        return POLICY;
    }

    public static c0.Q_2 a(HorizontalArrangement horizontalArrangement, ui.VerticalAlignment verticalAlignment,
            androidx.compose.runtime.Composer composer, int changed) {
        return rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
