// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl20/23/26 under a renamed name.
package R1;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

// Decor view system-UI flags.
public class EdgeToEdgeControllerLegacy extends V0.PermissionUtil {
    private final Window window;

    public EdgeToEdgeControllerLegacy(Window window, l2.OverlayHolder keyboard) {
        this.window = window;
    }

    private void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    @Override
    public void Q(boolean light) {
        // Applied at every API level here; androidx's Impl20, used below API 23, leaves the status
        // bar appearance unchanged.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void P(boolean light) {
        // Applied at every API level here; androidx sets light navigation bars only from Impl26
        // (API 26) up.
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    @Override
    public void showSystemBars() {
        setFlag(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, false);
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void hideSystemBars() {
        setFlag(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, true);
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
