// Stand-in for androidx.compose.ui.res.PainterResources_androidKt (painterResource) under a renamed name.
package res;

public class Closeables {
    /**
     * Always a VectorPainter; Compose gives a BitmapPainter for raster images.
     */
    public static androidx.compose.ui.graphics.vector.VectorPainter painterResource(int id, int changed, androidx.compose.runtime.Composer composer) {
        return new androidx.compose.ui.graphics.vector.VectorPainter(id);
    }
}
