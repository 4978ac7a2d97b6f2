package app.browser;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Collections;

import app.history.FlagHolder;
import app.history.UrlUtils;
import app.history.Visit;

import re.inc.kongjing.browser.MainActivity;

/**
 * The chrome client of a page WebView: progress, title and icon go to its tab; fullscreen video,
 * file choosers and camera, microphone and location requests go to the activity and the prompts.
 */
public final class PageChromeClient extends WebChromeClient {
    public final TabManager manager;
    public final SelectableWebView view;
    public final TabState tab;
    /** PageWebViewClient's visit holder: the recorded visit, and loading while its title is empty. */
    public final FlagHolder visitState;

    public PageChromeClient(TabManager manager, SelectableWebView view, TabState tab, FlagHolder visitState) {
        this.manager = manager;
        this.view = view;
        this.tab = tab;
        this.visitState = visitState;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        if (tab != null) {
            tab.progress.setFloatValue(progress / 100f);
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        if (tab != null && title != null && !title.isEmpty()) {
            tab.title.setValue(title);
            // The visit was recorded before the page had a title: its history row gets this one.
            if (visitState.loading) {
                visitState.loading = false;
                Visit visit = (Visit) visitState.cancel;
                manager.prefs.executor.execute(new HistoryDbTask(manager.prefs, title, visit.url, visit.timestamp));
            }
        }
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap icon) {
        if (tab != null) {
            tab.setFavicon(icon);
            manager.prefs.executor.execute(new app.tabs.RunnableTask(manager.prefs, UrlUtils.hostOf(tab.getUrl()), icon, 11));
        }
    }

    @Override
    public void onShowCustomView(View custom, CustomViewCallback callback) {
        MainActivity activity = manager.activity;
        activity.exitCustomView();
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(custom, new FrameLayout.LayoutParams(-1, -1));
        ((ViewGroup) activity.getWindow().getDecorView()).addView(frame, new FrameLayout.LayoutParams(-1, -1));
        activity.customViewContainer = frame;
        activity.customViewCallback = callback;
        activity.savedOrientation = activity.getRequestedOrientation();
        manager.fullscreen.setValue(Boolean.TRUE);
        // The video covers the screen: the system bars hide until exitCustomView shows them again.
        android.view.Window window = activity.getWindow();
        l2.OverlayHolder holder = new l2.OverlayHolder(window.getDecorView());
        V0.PermissionUtil controller = android.os.Build.VERSION.SDK_INT >= 35 ? new R1.EdgeToEdgeController35(window, holder)
                : android.os.Build.VERSION.SDK_INT >= 30 ? new R1.EdgeToEdgeController30(window, holder) : new R1.EdgeToEdgeControllerLegacy(window, holder);
        controller.hideSystemBars();
    }

    @Override
    public void onHideCustomView() {
        manager.activity.exitCustomView();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        MainActivity activity = manager.activity;
        if (activity.fileChooserCallback != null) {
            activity.fileChooserCallback.onReceiveValue(null);
        }
        activity.fileChooserCallback = callback;
        activity.filePickerLauncher.launch(params.createIntent());
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        manager.handler.post(new PermissionOrBookmarkTask(0, manager, view, request, false));
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        String permission = "android.permission.ACCESS_COARSE_LOCATION";
        WebViewCallbacks answer = new WebViewCallbacks(manager, view, origin, callback);
        if (manager.themeHelper.getSitePermissions(origin).contains(permission) && manager.hasPermission(permission)) {
            answer.invoke(Boolean.TRUE);
        } else {
            // a prompt still open is answered no first, as the camera path does
            SiteConsent open = (SiteConsent) manager.pendingConsent.getValue();
            if (open != null) {
                open.complete.invoke(Boolean.FALSE);
            }
            manager.setMenuState(new SiteConsent(origin, "定位", Collections.singletonList(permission), answer));
        }
    }
}
