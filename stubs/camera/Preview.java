// Stand-in for androidx.camera.core.Preview. The stand-in device streams no preview, so it never asks its
// surface provider for a surface.
package camera;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Preview {
    public static final Executor DEFAULT_SURFACE_PROVIDER_EXECUTOR =
            command -> new Handler(Looper.getMainLooper()).post(command);

    public Executor surfaceProviderExecutor;
    private z.W_2 surfaceProvider;

    public Preview(cameraconfig.PreviewConfig config) {
    }

    public void setSurfaceProvider(z.W_2 provider) {
        // Only stores the provider; CameraX's Preview also sets surfaceProviderExecutor and
        // activates the use case.
        surfaceProvider = provider;
    }
}
