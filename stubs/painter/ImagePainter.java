// Stand-in for androidx.compose.ui.graphics.painter.Painter under a renamed name; nothing is painted.
package painter;

public class ImagePainter {
}
