// Stand-in for ProcessCameraProvider's resolver that initialises CameraX; the stand-in device is ready at once.
package helpers;

import concurrent.Completer;

public final class ProviderInitCallback implements concurrent.FutureAdapter.Resolver {
    private final camera.CameraX cameraX;

    public ProviderInitCallback(int kind, lifecycle.ProcessCameraProvider provider, camera.CameraX cameraX) {
        this.cameraX = cameraX;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        completer.set(cameraX);
        return "camera ready";
    }
}
