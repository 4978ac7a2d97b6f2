// Stand-in for androidx.compose.ui.unit.Dp (boxed) under its minified name.
package y1;

public final class e_2 extends unit.Dp {
    public e_2(float value) {
        super(value);
    }
}
