// Stand-in for the transformation info listener CameraX's surface processor gives a surface request, under the
// name the code uses.
package capture;

public final class SessionCallback {
    public SessionCallback(int kind, Object session, Object request) {
    }
}
