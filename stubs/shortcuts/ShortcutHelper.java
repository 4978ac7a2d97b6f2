// Stand-in for androidx.core.content.pm.ShortcutInfoCompat.Api33Impl under a renamed name.
package shortcuts;

import android.content.pm.ShortcutInfo;

public final class ShortcutHelper {
    // No surfaces are excluded unless asked, which the app never does.
    public static void applyApi33(ShortcutInfo.Builder builder) {
        builder.setExcludedFromSurfaces(0);
    }
}
