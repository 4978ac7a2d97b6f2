// Stand-in for androidx.camera.view.PreviewView: a plain FrameLayout. The stand-in device streams no preview,
// so its surface provider is never asked for a surface.
package cameraview;

import android.content.Context;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        super(context);
    }

    public z.W_2 getSurfaceProvider() {
        // Ignores each request; PreviewView's own provider gives it a surface.
        return request -> { };
    }
}
