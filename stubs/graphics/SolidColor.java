// Stand-in for androidx.compose.ui.graphics.SolidColor (a one-color brush).
package graphics;

public class SolidColor {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
