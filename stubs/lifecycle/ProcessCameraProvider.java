// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider: binds use cases to the stand-in camera device.
package lifecycle;

import androidx.lifecycle.LifecycleOwner;

import camera.CameraSelector;
import camera.ImageAnalysis;

public class ProcessCameraProvider {
    public camera.CameraX cameraX;

    /**
     * Picks the selected camera of the device (IllegalArgumentException when it has none) and
     * attaches the use cases to it. Returns the lens facing of the bound camera.
     */
    public Object bindToLifecycle(LifecycleOwner owner, CameraSelector selector, Object... useCases) {
        // The owner is ignored, and only ImageAnalysis use cases are touched; CameraX ties the
        // camera to the owner's lifecycle and returns a Camera.
        Integer camera = selector.select(cameraX.cameraRepository.getCameras());
        for (Object useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                ((ImageAnalysis) useCase).attach(true);
            }
        }
        return camera;
    }

    public void unbind(Object... useCases) {
        for (Object useCase : useCases) {
            if (useCase instanceof ImageAnalysis) {
                ((ImageAnalysis) useCase).attach(false);
            }
        }
    }
}
