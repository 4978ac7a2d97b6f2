// Stand-in for the event listener of CameraX's SurfaceOutput under the name the code uses.
package callbacks;

public interface ResultCallback {
    void onResult(output.CallbackRelay event);
}
