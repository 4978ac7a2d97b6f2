// Stand-in for CameraX's SurfaceOutput.Event under its minified name; output.CallbackRelay is the event itself.
package z;

public class h_2 {
}
