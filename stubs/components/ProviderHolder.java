// Stand-in for androidx.camera.core.CameraX as ProcessCameraProvider creates it, under the name the code uses.
package components;

import android.content.Context;

public final class ProviderHolder extends camera.CameraX {
    public ProviderHolder(Context context) {
    }
}
