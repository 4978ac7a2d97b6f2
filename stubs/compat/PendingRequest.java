// Stand-in for androidx.core.content.pm.ShortcutInfoCompat.Api29Impl under a renamed name.
package compat;

import android.content.pm.ShortcutInfo;

public final class PendingRequest {
    // The compat shortcut is not long-lived unless asked, which the app never does.
    public static void applyApi29(ShortcutInfo.Builder builder) {
        builder.setLongLived(false);
    }
}
