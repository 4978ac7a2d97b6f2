// Stand-in for CameraX's Camera2CameraControlImpl (camera2.CameraController) under its minified name.
package s;

public final class i_2 extends camera2.CameraController {
}
