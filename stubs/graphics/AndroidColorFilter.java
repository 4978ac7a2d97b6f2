// Stand-in for androidx.compose.ui.graphics.ColorMatrixColorFilter: keeps the android filter and its matrix.
package graphics;

public final class AndroidColorFilter extends TintFilterSpec {
    public final android.graphics.ColorFilter filter;
    public float[] colorMatrix;

    public AndroidColorFilter(android.graphics.ColorFilter filter) {
        this.filter = filter;
    }
}
