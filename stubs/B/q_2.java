// Stand-in for CameraX's CameraCaptureResult under its minified name.
package B;

public interface q_2 {
    /** The tag bundle. */
    I0_2 a();

    /** The timestamp. */
    long b();
}
