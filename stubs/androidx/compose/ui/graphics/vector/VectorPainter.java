// Stand-in for androidx.compose.ui.graphics.vector.VectorPainter: the painter of a drawable resource, keeping its id
// (nothing is drawn).
package androidx.compose.ui.graphics.vector;

public final class VectorPainter extends painter.ImagePainter {
    public final int resId;

    public VectorPainter(int resId) {
        this.resId = resId;
    }
}
