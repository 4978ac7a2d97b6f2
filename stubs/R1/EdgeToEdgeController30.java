// Stand-in for androidx.core.view.WindowInsetsControllerCompat.Impl30 under a renamed name.
package R1;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

// The window's WindowInsetsController.
public class EdgeToEdgeController30 extends V0.PermissionUtil {
    private final WindowInsetsController controller;

    /**
     * The keyboard argument is ignored in this stub; androidx's Impl30 keeps its keyboard
     * controller to show and hide the IME.
     */
    public EdgeToEdgeController30(Window window, l2.OverlayHolder keyboard) {
        controller = window.getInsetsController();
    }

    @Override
    public void Q(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }

    @Override
    public void P(boolean light) {
        int flag = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        controller.setSystemBarsAppearance(light ? flag : 0, flag);
    }

    @Override
    public void showSystemBars() {
        controller.show(WindowInsets.Type.systemBars());
    }

    @Override
    public void hideSystemBars() {
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsets.Type.systemBars());
    }
}
