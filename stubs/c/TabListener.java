// Stand-in for androidx.activity.EdgeToEdge under a renamed name.
package c;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

// Draws behind the system bars with the styles' scrims and light or dark bar icons.
public final class TabListener {
    public static final int defaultLightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int defaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    public static void applyEdgeToEdge(app.activity.ComponentActivity activity, BarStyle statusBarStyle, BarStyle navigationBarStyle) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        Resources resources = decor.getResources();
        boolean statusDark = statusBarStyle.detectDarkMode.isDark(resources);
        boolean navigationDark = navigationBarStyle.detectDarkMode.isDark(resources);
        // No display-cutout mode is set, unlike EdgeToEdge, which lets content reach into the
        // cutout from API 28.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        // Transparent-for-auto scrims on every release; EdgeToEdge uses them only from API 29.
        window.setStatusBarColor(statusBarStyle.scrim(statusDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationDark));
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == 0);
        }
        l2.OverlayHolder keyboard = new l2.OverlayHolder(decor);
        V0.PermissionUtil controller = Build.VERSION.SDK_INT >= 35 ? new R1.EdgeToEdgeController35(window, keyboard)
                : Build.VERSION.SDK_INT >= 30 ? new R1.EdgeToEdgeController30(window, keyboard) : new R1.EdgeToEdgeControllerLegacy(window, keyboard);
        controller.setLightStatusBars(!statusDark);
        controller.setLightNavigationBars(!navigationDark);
    }
}
