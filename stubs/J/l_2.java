// Stand-in for CameraX's SurfaceEdge under its minified name.
package J;

public final class l_2 {
    /** The stream spec. */
    public B.h_2 g;
    /** Whether the camera transform applies. */
    public boolean c;
    /** Whether a consumer is linked. */
    public boolean j;
    /** The settable surface. */
    public B.Q_2 l;
    private boolean closed;

    /** Checks it isn't closed. */
    public void a() {
        if (closed) {
            throw new IllegalStateException("Edge is already closed.");
        }
    }
}
