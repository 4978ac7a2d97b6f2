// Stand-in for androidx.profileinstaller.ProfileInstallReceiver.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// This build ships no baseline profile, so an install request reports RESULT_BASELINE_PROFILE_NOT_FOUND (6).
public final class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions are ignored; androidx also handles skip, save-profile and benchmark
        // actions.
        if (intent != null && "androidx.profileinstaller.action.INSTALL_PROFILE".equals(intent.getAction())) {
            setResultCode(6);
        }
    }
}
