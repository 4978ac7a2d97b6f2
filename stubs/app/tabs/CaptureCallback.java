// Stand-in for CameraX's CameraCaptureCallback under the name the code uses.
package app.tabs;

public abstract class CaptureCallback {
}
