// Stand-in for the zoom implementation interface of CameraX's ZoomControl under its minified name.
package s;

import android.hardware.camera2.TotalCaptureResult;

public interface c0_2 {
    /** On a capture result. */
    void a(TotalCaptureResult result);

    /** The minimum zoom ratio. */
    float k();

    /** The maximum zoom ratio. */
    float n();

    /** Adds the zoom to a request. */
    void l(N.e_2 builder);

    /** Resets the zoom. */
    void o();
}
