// Stand-in for the implementation interface of CameraX's SessionConfigurationCompat, under the name the code uses.
package camera.session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

public interface CompatRequestHandler {
    List<OutputConfigurationHolder> getOutputs();

    Object getPlatformSession();

    InputConfigHolder getInputConfig();

    int getSessionType();

    Executor getExecutor();

    void setSessionParameters(CaptureRequest sessionParameters);

    CameraCaptureSession.StateCallback getStateCallback();

    void setInputConfig(InputConfigHolder inputConfig);
}
