// Stand-in for androidx.compose.ui.graphics.Shape under its minified name; h is createOutline (nothing is drawn).
package L0;

public interface Q_2 extends graphics.ShapeSpec {
    default K_2 h(long size, y1.k_2 layoutDirection, y1.b_2 density) {
        return new K_2();
    }
}
