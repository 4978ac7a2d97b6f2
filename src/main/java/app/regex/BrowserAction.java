/*
 * Bundles twenty-one numbered UI actions and a default into one class. The constructor stores a
 * kind plus two captured objects, and invoke() switches on kind, casting first and second to the
 * types that branch needs. The branches act mostly on the tab manager, the browser view model or
 * the extension host: saving a download, starting page sync, reopening a closed page, sending a
 * link to a device, revoking a site permission, storing text zoom, or opening the extension store.
 * Every branch except kind 0 returns Unit.INSTANCE. A kind paired with objects of the wrong types
 * fails with ClassCastException at the cast.
 */
package app.regex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.GeolocationPermissions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.activityresult.FileChooserLauncher;
import app.browser.AddressRow;
import app.browser.BackEntry;
import app.browser.TabManager;
import app.browser.BrowserComposables;
import app.browser.BrowserMessage;
import app.browser.BrowserViewModel;
import app.browser.DataLoadLambda;
import app.browser.DownloadRequest;
import app.browser.JsBridge;
import app.browser.SettingsJsonHandler;
import app.browser.TabState;
import app.browser.UiCallback;
import app.chooser.ChooserHolder;
import app.collections.CollectionUtils;
import app.collections.CollectionUtils2;
import app.errors.ErrorWrapper;
import app.events.ExtensionEvent;
import app.events.Unit;
import app.extension.ExtensionHost;
import app.extension3.MessagePorts;
import app.extension4.Dispatchers;
import app.functional.Function0;
import app.functional.UnaryFunction;
import app.history.ChangeWatcher;
import app.history.ClosedPage;
import app.history.PendingCall;
import app.history.RelayDevice;
import app.history.UrlUtils;
import app.history.VisitRecorder;
import app.history.WebBridge;
import app.state.MutableState;
import app.state.MutableState2;
import app.state.ScrollState;

import kotlin.jvm.internal.Intrinsics;

public final class BrowserAction implements W2.a_2 {
    /**
     * Picks the branch of invoke(). Values 0 to 20 select a case, and any other value, negative
     * ones included, runs the default branch that reloads store extensions.
     */
    public final int kind;
    /**
     * Captured objects whose types depend on kind. For example, kind 1 expects a TabManager here
     * and a DownloadRequest in second.
     */
    public final Object first;
    public final Object second;

    public BrowserAction(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only branch that returns a real result: whatever the pattern
                // yields for the captured string.
                return ((NumberPattern) this.first).apply((String) this.second);
            case 1:
                // The download runs only when the write-external-storage permission is held.
                // Otherwise only a toast is shown and nothing is saved.
                if (((TabManager) this.first).hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    ((DownloadRequest) this.second).execute();
                } else {
                    ((TabManager) this.first).showToast("未获存储权限，无法保存下载");
                }
                return Unit.INSTANCE;
            case 2:
                ((TabManager) this.first).handler.removeCallbacks((Runnable) this.second);
                return Unit.INSTANCE;
            case 3:
                ((kotlin.jvm.functions.Function1) this.first).invoke((List) this.second);
                return Unit.INSTANCE;
            case 4:
                Set set = UrlUtils.blockedSchemes;
                TabManager browser = (TabManager) this.first;
                String url = browser.homeWebView().getUrl();
                // A null URL is checked as an empty string. syncEnabled is set to true before any
                // setup work, so a later call on a manager where it is already true does nothing.
                if (UrlUtils.isAppAssetsHomeUrl(url == null ? "" : url) && !browser.syncEnabled) {
                    browser.syncEnabled = true;
                    WebBridge webBridge = browser.webBridge;
                    // Scripts queued on the bridge before it became ready are replayed through
                    // bridge.invoke once, when ready first turns true.
                    if (!webBridge.ready) {
                        webBridge.ready = true;
                        Collection values = webBridge.pending.values();
                        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
                        Iterator iterator = CollectionUtils2.toList((Iterable) values).iterator();
                        while (iterator.hasNext()) {
                            webBridge.bridge.invoke(((PendingCall) iterator.next()).script);
                        }
                    }
                    // The theme watcher is enabled and refreshed. The settings watcher hands its
                    // stored changed value to its source callback only on the call that first
                    // enables it.
                    ChangeWatcher changeWatcher = browser.themeHelper.defaultBrowserState;
                    changeWatcher.enabled = true;
                    changeWatcher.refresh(false);
                    ChangeWatcher changeWatcher2 = browser.settingsWatcher;
                    if (!changeWatcher2.enabled) {
                        changeWatcher2.enabled = true;
                        ((UiCallback) changeWatcher2.source).invoke(changeWatcher2.changed);
                    }
                    // The recorder is marked attached first, then its queued visits and then its
                    // open tabs are flushed.
                    VisitRecorder visitRecorder = browser.visitRecorder;
                    visitRecorder.attached = true;
                    visitRecorder.flushVisits();
                    visitRecorder.flushOpenTabs();
                    // Four argument-less bridge calls follow: devices, then pending incoming
                    // items, then search template and theme. Incoming items are marked read before
                    // the pending fetch, and the last two calls hand their JSON to the JsBridge in
                    // second through handler modes 0 and 1.
                    WebBridge.callWithoutArgs(webBridge, "getDevices", new DataLoadLambda(2, browser, null));
                    browser.markIncomingRead();
                    WebBridge.callWithoutArgs(webBridge, "pendingIncoming", new UiCallback(browser, 8));
                    JsBridge jsBridge = (JsBridge) this.second;
                    WebBridge.callWithoutArgs(webBridge, "getSearchTemplate", new SettingsJsonHandler(jsBridge, 0));
                    WebBridge.callWithoutArgs(webBridge, "getTheme", new SettingsJsonHandler(jsBridge, 1));
                }
                return Unit.INSTANCE;
            case 5:
                // Reopens a recently closed page. It loads the page's URL, switches to desktop
                // mode if the page was closed in it, clears any pending file, drops the head of
                // the recent list and persists the list.
                ClosedPage entry = (ClosedPage) this.second;
                BrowserViewModel browserViewModel = (BrowserViewModel) this.first;
                TabManager browser2 = browserViewModel.browser;
                browser2.openInput(entry.url, true);
                if (entry.desktop) {
                    browser2.toggleDesktopMode();
                }
                browser2.setPendingFile(null);
                // The guard leaves an empty list untouched instead of throwing
                // IndexOutOfBoundsException.
                ArrayList arrayList = (ArrayList) browserViewModel.recentTabs.K;
                if (arrayList.size() > 0) {
                    arrayList.remove(0);
                }
                browserViewModel.saveRecentClosed();
                return Unit.INSTANCE;
            case 6:
                TabManager browser3 = (TabManager) this.first;
                RelayDevice device = (RelayDevice) this.second;
                Intrinsics.checkNotNullParameter(device, "device");
                // Sends only when a link is waiting and deviceState holds no device yet. Storing
                // the device id before the bridge call means a second tap for the same pending
                // link sends nothing.
                ExtensionEvent pendingLink = browser3.pendingDevice;
                if (pendingLink != null) {
                    MutableState2 mutableState2 = browser3.deviceState;
                    if (((String) mutableState2.getValue()) == null) {
                        String deviceId = device.id;
                        mutableState2.setValue(deviceId);
                        JSONObject params;
                        try {
                            // JSONObject.put declares the checked JSONException, so it is rethrown
                            // unchanged through sneakyThrow.
                            params = new JSONObject().put("deviceId", deviceId).put("url", pendingLink.url).put("title", pendingLink.title);
                        } catch (JSONException e) {
                            throw sneakyThrow(e);
                        }
                        Intrinsics.checkNotNullExpressionValue(params, "put(...)");
                        DataLoadLambda dataLoadLambda = new DataLoadLambda(3, browser3, device);
                        browser3.webBridge.call("sendToDevice", params, dataLoadLambda);
                    }
                }
                return Unit.INSTANCE;
            // Moves through history by the entry's offset, which can be negative or positive.
            case 7:
                ((BrowserViewModel) this.first).browser.navigateHistory(((BackEntry) this.second).offset);
                return Unit.INSTANCE;
            case 8:
                BrowserViewModel browserViewModel2 = (BrowserViewModel) this.first;
                String permission = (String) this.second;
                Intrinsics.checkNotNullParameter(permission, "permission");
                TabManager browser4 = browserViewModel2.browser;
                // siteOf reduces the current URL to a site key, and a null key skips the whole
                // revoke. Otherwise the set stored under "site:" plus that key is rewritten
                // without this permission, so a set {A, B} minus A leaves {B}.
                String siteOf = ErrorWrapper.siteOf(browser4.currentTab().getUrl());
                if (siteOf != null) {
                    browserViewModel2.getPrefs().edit().putStringSet("site:".concat(siteOf), CollectionUtils.minus(browserViewModel2.getSitePermissions(browser4.currentTab().getUrl()), permission)).apply();
                    // For a permission whose name contains LOCATION, WebView's geolocation grants
                    // for the site are cleared as well.
                    if (StringOps.contains(permission, "LOCATION", false)) {
                        GeolocationPermissions.getInstance().clear(siteOf);
                    }
                    // The page reloads, any pending file is cleared and a toast confirms the
                    // revoke.
                    browser4.currentWebView().reload();
                    browser4.setPendingFile(null);
                    browser4.showToast("已撤销网站权限");
                }
                return Unit.INSTANCE;
            case 9:
                // The int cast truncates the slider value, so 112.9 becomes 112. The value is then
                // passed to clamp with bounds 80 and 150 before being stored, and dark mode is
                // reapplied after the write.
                int zoom = (int) ((ScrollState) this.second).getFloatValue();
                BrowserViewModel browserViewModel3 = (BrowserViewModel) this.first;
                browserViewModel3.getPrefs().edit().putInt("webTextZoom", ErrorWrapper.clamp(zoom, 80, 150)).apply();
                ((TabManager) browserViewModel3.browser).reapplyDarkMode();
                return Unit.INSTANCE;
            // The message is cleared before its action runs, so a message the action posts itself
            // is not wiped out afterwards.
            case 10:
                ((TabManager) this.first).themeHelper.message.setValue(null);
                Function0 function0 = ((BrowserMessage) this.second).action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Clears the pending file and shows the tab's URL as the message.
            case 11:
                ((TabManager) this.first).setPendingFile(null);
                ((TabManager) this.first).setMessage(((TabState) this.second).getUrl());
                return Unit.INSTANCE;
            case 12:
                // Copies the address row's value into the query text holder captured as second.
                String value = ((AddressRow) this.first).value;
                BrowserComposables.setQueryText((s0.V_2) this.second, value);
                return Unit.INSTANCE;
            // Runs the captured callback first, then asks the theme helper for the camera.
            case 13:
                ((Function0) this.first).invoke();
                ((TabManager) this.second).themeHelper.requestCamera();
                return Unit.INSTANCE;
            case 14:
                // Joins a fixed prefix with the throwable's message. A null message is appended as
                // the text null.
                String failure = "检查更新失败：" + ((Throwable) this.second).getMessage();
                ((ExtensionHost) this.first).setPendingTitle(failure);
                return Unit.INSTANCE;
            case 15:
                ((ExtensionHost) this.first).mainHandler.removeCallbacks((Runnable) this.second);
                return Unit.INSTANCE;
            case 16:
                ((MessagePorts) this.first).resolvePendingCall((String) this.second, null, "The message port closed before a response was received.");
                return Unit.INSTANCE;
            case 17:
                ExtensionHost extensionHost = (ExtensionHost) this.first;
                // When document-start scripts are supported, the extension store opens in a new
                // tab. Otherwise the captured Context opens the app-details settings screen of the
                // system WebView package.
                if (extensionHost.documentStartSupported) {
                    extensionHost.tabs.openNewTab("https://chromewebstore.google.com/", true);
                } else {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:com.google.android.webview"));
                    ((Context) this.second).startActivity(intent);
                }
                return Unit.INSTANCE;
            // Opens the store in a new tab, then runs the captured callback.
            case 18:
                ((ExtensionHost) this.first).tabs.openNewTab("https://chromewebstore.google.com/", true);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            // Sets the first state to false, then the second to true.
            case 19:
                Object dispatcher = Dispatchers.main;
                Boolean bool = Boolean.FALSE;
                ((MutableState) this.first).setValue(bool);
                ((MutableState) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                Object dispatcher2 = Dispatchers.main;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                // MIME types offered to the chooser: packed extensions, zip archives and generic
                // binary files.
                String[] strArr = {"application/x-chrome-extension", "application/zip", "application/octet-stream"};
                FileChooserLauncher fileChooserLauncher = ((ChooserHolder) this.first).holder.launcher;
                // The launcher must be set before this action runs. If it is null,
                // IllegalStateException is thrown after the dialog state has already been set to
                // false.
                if (fileChooserLauncher == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                fileChooserLauncher.launch(strArr);
                return Unit.INSTANCE;
            default:
                // Any kind not matched above closes the dialog state, then reloads store
                // extensions with a null argument.
                Object dispatcher3 = Dispatchers.main;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                ((ExtensionHost) this.first).reloadStoreExtensions(null);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original checked exception propagates. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
