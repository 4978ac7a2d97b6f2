// Stand-in for androidx.compose.ui.unit.Dp (boxed).
package unit;

public class Dp {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }
}
