// Stand-in for androidx.compose.ui.graphics.ColorKt.toArgb under a renamed name.
package graphics;

public final class DownloadReceiver {
    public static int toArgb(long color) {
        return Color.toArgb(color);
    }
}
