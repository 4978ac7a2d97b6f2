// Stand-in for androidx.compose.ui.BiasAlignment under its minified name; one value class for every alignment name
// (2D, horizontal and vertical), kept by the measure policies it is given to.
package E0;

public final class h_2 implements f_2, g_2, ui.AlignmentValue, modifier.AlignmentValue, ui.BoxAlignment, ui.UiAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public h_2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }
}
