/*
 * Runs one of 28 parameterless browser UI actions, picked by kind at construction, against a
 * single TabManager. Most branches change TabManager state, such as the pending sheet, the
 * message, the menu or the tab overview, and return Unit.INSTANCE. Kind 8 and kind 9 return values
 * instead: the current tab's progress and a zoom level capped at 1.0. Kind 4 stores either ROLE or
 * SETTINGS in the defaultBrowserState watcher before it launches the matching system screen, and
 * clears that value again if the launch throws.
 */
package app.browser;

import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Build;

import app.history.ChangeWatcher;
import app.history.ExtensionHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import re.inc.kongjing.browser.MainActivity;

public final class BrowserActionLambda2 implements W2.a_2 {
    /**
     * Fixed at construction. Values 0 to 26 select a named case, and every other value, including
     * negatives and 27, falls to the default branch, which copies the current tab's URL.
     */
    public final int kind;
    public final TabManager tabManager;

    public BrowserActionLambda2(TabManager tabManager, int i) {
        this.kind = i;
        this.tabManager = tabManager;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.tabManager.homeWebView().onPause();
                return Unit.INSTANCE;
            case 1:
                this.tabManager.homeWebView().onResume();
                return Unit.INSTANCE;
            case 2:
                TabManager tabManager = this.tabManager;
                // Closing find runs three steps in order: stop the search job, clear the find
                // query to null, then call showNextNotice.
                tabManager.searchJob.cancel();
                tabManager.findQueryState.setValue(null);
                tabManager.showNextNotice();
                return Unit.INSTANCE;
            case 3:
                this.tabManager.themeHelper.requestCamera();
                return Unit.INSTANCE;
            case 4:
                Unit unit = Unit.INSTANCE;
                // The field is named themeHelper but holds a BrowserViewModel. It supplies both
                // the defaultBrowserState watcher and, through browser, the TabManager whose
                // activity launches the intents.
                BrowserViewModel browserViewModel = this.tabManager.themeHelper;
                final ChangeWatcher changeWatcher = browserViewModel.defaultBrowserState;
                final TabManager tabManager2 = browserViewModel.browser;
                try {
                    // RoleManager exists only from API 29, so older systems skip the role check
                    // and always open the default-apps settings screen.
                    int sdkInt = Build.VERSION.SDK_INT;
                    final ExtensionHost defaultAppTarget = ExtensionHost.SETTINGS;
                    if (sdkInt >= 29) {
                        RoleManager roleManager = tabManager2.activity.getSystemService(RoleManager.class);
                        // Ask for the role directly when it exists and is not held yet, else open the system settings
                        if (m.E_2.s(roleManager) && !m.E_2.p(roleManager)) {
                            ExtensionHost defaultAppTarget2 = ExtensionHost.ROLE;
                            changeWatcher.getClass();
                            // The watcher records ROLE before the request intent goes out through
                            // the activity's intentLauncher, so the value is already in place when
                            // the launch happens.
                            changeWatcher.extra = defaultAppTarget2;
                            MainActivity mainActivity = tabManager2.activity;
                            Intent intent = m.E_2.c(roleManager);
                            Intrinsics.checkNotNullExpressionValue(intent, "createRequestRoleIntent(...)");
                            mainActivity.intentLauncher.launch(intent);
                        } else {
                            // This is the same watcher as changeWatcher, read again through the
                            // view model. SETTINGS is stored before the settings activity starts.
                            ChangeWatcher watcher = browserViewModel.defaultBrowserState;
                            watcher.getClass();
                            watcher.extra = defaultAppTarget;
                            tabManager2.activity.startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
                        }
                    } else {
                        changeWatcher.getClass();
                        changeWatcher.extra = defaultAppTarget;
                        tabManager2.activity.startActivity(new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"));
                    }
                } catch (Throwable th) {
                    // A throw from startActivity, for example when no activity handles the
                    // settings action, or from the launcher, ends up here. When an error is
                    // derived, the stored target is set to null and a toast sends the user to
                    // system settings instead.
                    Throwable error = K2.k_2.a(a.a_2.C(th));
                    if (error != null) {
                        changeWatcher.extra = null;
                        tabManager2.showToast("请在系统设置中选择默认浏览器");
                    }
                }
                return unit;
            case 5:
                this.tabManager.openSettingsTab("pairing");
                return Unit.INSTANCE;
            case 6:
                this.tabManager.setPendingFile(null);
                return Unit.INSTANCE;
            case 7:
                this.tabManager.setMessage(null);
                return Unit.INSTANCE;
            case 8:
                // Returns the progress value itself rather than Unit, so callers read this kind as
                // a value provider.
                return this.tabManager.currentTab().progress.getValue();
            case 9:
                float floatValue = this.tabManager.themeHelper.zoomLevel.getValue();
                // Zoom is capped from above only: 1.25 returns 1.0, and 0.8 returns 0.8 unchanged.
                return Float.valueOf(floatValue > 1.0f ? 1.0f : floatValue);
            case 10:
                this.tabManager.setMessage(null);
                return Unit.INSTANCE;
            case 11:
                // WebView.findNext(false) moves back to the previous match, and case 12 with true
                // moves forward.
                this.tabManager.currentWebView().findNext(false);
                return Unit.INSTANCE;
            case 12:
                this.tabManager.currentWebView().findNext(true);
                return Unit.INSTANCE;
            case 13:
                // setPendingFile takes string keys such as recent, textSize, tabOptions and
                // siteInfo. Several other branches pass null to clear it before or after they act.
                this.tabManager.setPendingFile("recent");
                return Unit.INSTANCE;
            case 14:
                this.tabManager.openRelayTab("history");
                return Unit.INSTANCE;
            case 15:
                TabManager tabManager3 = this.tabManager;
                tabManager3.setPendingFile(null);
                // The pending value is cleared first, then the extension host's enabled flag is
                // set to true.
                tabManager3.tabCoordinator.extensionHost().setEnabledFlag(true);
                return Unit.INSTANCE;
            case 16:
                TabManager tabManager4 = this.tabManager;
                tabManager4.setPendingFile(null);
                tabManager4.menuVisible.setValue(Boolean.TRUE);
                tabManager4.clearSearchState();
                return Unit.INSTANCE;
            case 17:
                TabManager tabManager5 = this.tabManager;
                // Here desktop mode is toggled before the pending value is cleared, which is the
                // reverse of the order used in cases 24 and 26.
                tabManager5.toggleDesktopMode();
                tabManager5.setPendingFile(null);
                return Unit.INSTANCE;
            case 18:
                this.tabManager.setPendingFile("textSize");
                return Unit.INSTANCE;
            case 19:
                this.tabManager.setPendingFile("tabOptions");
                return Unit.INSTANCE;
            case 20:
                this.tabManager.setTabOverviewVisible(false);
                return Unit.INSTANCE;
            case 21:
                this.tabManager.setPendingFile("siteInfo");
                return Unit.INSTANCE;
            case 22:
                this.tabManager.openSettingsTab("pairing");
                return Unit.INSTANCE;
            case 23:
                this.tabManager.openSettingsTab(null);
                return Unit.INSTANCE;
            case 24:
                TabManager tabManager6 = this.tabManager;
                // Moves one step through history with a step of 1, then clears the pending value.
                tabManager6.navigateHistory(1);
                tabManager6.setPendingFile(null);
                return Unit.INSTANCE;
            case 25:
                TabManager tabManager7 = this.tabManager;
                tabManager7.shareUrl(tabManager7.currentTab().getUrl());
                return Unit.INSTANCE;
            case 26:
                TabManager tabManager8 = this.tabManager;
                tabManager8.setPendingFile(null);
                tabManager8.openBlankTab();
                return Unit.INSTANCE;
            default:
                // Reached for kind 27 and for any kind outside 0 to 26.
                TabManager tabManager9 = this.tabManager;
                tabManager9.copyLink(tabManager9.currentTab().getUrl());
                return Unit.INSTANCE;
        }
    }
}
