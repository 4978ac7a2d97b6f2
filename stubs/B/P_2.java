// Stand-in for androidx.camera.core.CameraControl.OperationCanceledException under its minified name.
package B;

public final class P_2 extends Exception {
    public P_2(String message) {
        super(message);
    }
}
