// Stand-in for androidx.compose.ui.contentcapture's API 29 helper under a renamed name.
package app.capture;

public final class ContentCaptureApi29 {
    public static android.view.contentcapture.ContentCaptureSession getContentCaptureSession(android.view.View view) {
        return view.getContentCaptureSession();
    }
}
