// Stand-in for androidx.compose.ui.contentcapture's API 30 helper under a renamed name.
package app.capture;

public final class ContentCaptureApi30 {
    public static void setImportantForContentCapture(android.view.View view, int mode) {
        view.setImportantForContentCapture(mode);
    }
}
