/*
 * Receives activity results for MainActivity in three roles, chosen by kind. Kind 0 delivers a
 * file chooser result to the waiting WebView ValueCallback, and kind 1 runs a pending action after
 * a permission request. Any other kind refreshes the default-browser ChangeWatcher. Kinds 0 and 1
 * clear the callback stored on the activity after using it, so each stored callback runs at most
 * once.
 */
package app.browser;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import java.util.Map;

import f.a_2;
import app.activityresult.ActivityResultCallback;
import app.history.ChangeWatcher;
import functions.Function0;
import jvm.Intrinsics;
import re.inc.kongjing.browser.MainActivity;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity, int i1) {
        this.kind = i1;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                a_2 it = (a_2) obj;
                int i = MainActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(it, "result");
                // parseResult turns K and L into the value the WebView callback expects. The field
                // is nulled even when no callback was waiting.
                ValueCallback valueCallback = this.activity.fileChooserCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(it.K, it.L));
                }
                this.activity.fileChooserCallback = null;
                return;
            case 1:
                // The permission map's contents are not inspected, so the pending callback runs
                // whatever the grants were.
                Map it2 = (Map) obj;
                int i2 = MainActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(it2, "it");
                Function0 function0 = this.activity.pendingPermissionCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                this.activity.pendingPermissionCallback = null;
                return;
            default:
                a_2 it3 = (a_2) obj;
                int i3 = MainActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Nothing happens when the browser field is still null.
                if (this.activity.browser != null) {
                    ChangeWatcher changeWatcher = this.activity.getBrowser().themeHelper.defaultBrowserState;
                    // The pending ROLE target is cleared before refresh(true), so later resumes
                    // refresh again.
                    changeWatcher.extra = null;
                    changeWatcher.refresh(true);
                    return;
                }
                return;
        }
    }
}
