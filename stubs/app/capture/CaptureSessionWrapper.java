// Stand-in for androidx.compose.ui.platform.coreshims.ContentCaptureSessionCompat under a renamed name.
package app.capture;

/**
 * Holds only the session and view, unlike androidx's class, which also offers notify methods.
 */
public final class CaptureSessionWrapper {
    public final android.view.contentcapture.ContentCaptureSession session;
    public final android.view.View view;

    public CaptureSessionWrapper(android.view.contentcapture.ContentCaptureSession session, android.view.View view) {
        this.session = session;
        this.view = view;
    }
}
