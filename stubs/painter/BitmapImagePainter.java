// Stand-in for androidx.compose.ui.graphics.painter.BitmapPainter under a renamed name: keeps its image.
package painter;

public final class BitmapImagePainter extends ImagePainter {
    public final graphics.AndroidBitmap image;
    public final long size;
    /**
     * Starts at 0, not at Compose's default FilterQuality.Low.
     */
    public int filterQuality;

    public BitmapImagePainter(graphics.AndroidBitmap image, long size) {
        this.image = image;
        this.size = size;
    }
}
