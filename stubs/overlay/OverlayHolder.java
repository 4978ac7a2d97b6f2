// Stand-in for the library holders the code names overlay.OverlayHolder (splashscreen's SplashScreenViewProvider,
// CameraX's preview render target): the object each caller reads from it.
package overlay;

public final class OverlayHolder {
    public final Object host;
    public final Object binding;

    public OverlayHolder(Object host) {
        this.host = host;
        this.binding = host;
    }
}
