/*
 * Hosts the browser screen and passes Android lifecycle events to a TabManager. The constructor
 * registers three result launchers. onCreate builds the TabManager, handles the launch intent and
 * sets the Compose content. Pause and resume pause or resume every tab WebView, and start and stop
 * toggle the foreground flag. onTrimMemory drops background tab WebViews, and onDestroy tears down
 * extensions, WebViews and the database. The browser field is set only in onCreate, so each
 * lifecycle hook checks it for null before calling getBrowser.
 */
package re.inc.kongjing.browser;

import A0.ComposeLambda;

import app.render.RenderTransformer;

import K2.UninitializedValue;

import L2.CollectionUtils2;

import O1.CompatCallback;
import O1.FloatTokens;

import R1.EdgeToEdgeController30;
import R1.EdgeToEdgeController35;
import R1.EdgeToEdgeControllerLegacy;

import V0.PermissionUtil;

import W2.Function0;

import X2.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.lifecycle.L_2;

import c.BarStyle;
import c.DarkModeCheck;
import c.RequestCodes;
import c.TabListener;

import d.ContentDefaults;

import e1.ComposeHostView;

import app.activityresult.FileChooserLauncher;

import app.regex.StringOps;

import g.ResultContract;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import l2.OverlayHolder;

import app.browser.ActivityResultHandler;
import app.browser.BrowserDbHelper;
import app.browser.BrowserViewModel;
import app.browser.CloseRunnable;
import app.browser.ContinuityStore;
import app.browser.DialogContent;
import app.browser.TabManager;
import app.browser.TabState;

import app.history.ChangeWatcher;
import app.history.IncomingItem;
import app.history.UrlUtils;

import app.extension3.Endpoint;
import app.extension.NotificationHandler;
import app.extension.ExtensionHost;

public final class MainActivity extends RequestCodes {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Assigned once in onCreate. Lifecycle hooks read this field directly before calling
     * getBrowser, because getBrowser throws when the field is still null.
     */
    public TabManager browser;
    public ValueCallback<Uri[]> fileChooserCallback;
    public final FileChooserLauncher filePickerLauncher;
    /**
     * Fullscreen custom-view state. exitCustomView clears both fields and restores
     * savedOrientation; -1 is passed on if no orientation was saved.
     */
    public WebChromeClient.CustomViewCallback customViewCallback = null;
    public FrameLayout customViewContainer = null;
    public int savedOrientation = -1;
    /**
     * Every latch here is counted down in onDestroy, so no waiting thread stays blocked. The
     * copy-on-write list lets that loop run over a snapshot while other threads add latches.
     */
    public final CopyOnWriteArrayList<CountDownLatch> pendingLatches = new CopyOnWriteArrayList<>();
    /**
     * Non-null while a permission request is outstanding. requestPermissions uses it to turn away
     * a second request.
     */
    public Function0 pendingPermissionCallback = null;
    public final FileChooserLauncher permissionLauncher;
    public final FileChooserLauncher intentLauncher;

    public MainActivity() {
        // Registered in the constructor, before the activity starts, as the Activity Result API
        // requires. The three handlers differ only by the index 0, 1 or 2 they are given.
        this.filePickerLauncher = registerForResult(new ActivityResultHandler(this, 0), new ResultContract(2));
        this.permissionLauncher = registerForResult(new ActivityResultHandler(this, 1), new ResultContract(1));
        this.intentLauncher = registerForResult(new ActivityResultHandler(this, 2), new ResultContract(2));
    }

    public final void updateSystemBars(boolean dark, boolean hideNav) {
        // hideNav gives color 0. Otherwise a fixed dark or light value is chosen by theme.
        int color = hideNav ? 0 : dark ? -16117728 : -525570;
        DarkModeCheck lightMode = DarkModeCheck.LIGHT;
        DarkModeCheck darkMode = DarkModeCheck.DARK;
        // The status bar style takes the chosen color and the navigation style takes 0. The mode
        // argument is 2 with DARK for a dark theme and 1 with LIGHT otherwise.
        TabListener.applyEdgeToEdge(this, dark ? new BarStyle(color, color, 2, darkMode) : new BarStyle(color, color, 1, lightMode), dark ? new BarStyle(0, 0, 2, darkMode) : new BarStyle(0, 0, 1, lightMode));
        // Below API 35 the window's status bar color is also set directly; from 35 on this step is
        // skipped.
        if (Build.VERSION.SDK_INT < 35) {
            getWindow().setStatusBarColor(color);
        }
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        OverlayHolder overlayHolder = new OverlayHolder(decorView);
        // Picks the insets controller by API level: 35 and up, 30 to 34, or older.
        PermissionUtil controller = Build.VERSION.SDK_INT >= 35 ? new EdgeToEdgeController35(window, overlayHolder) : Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeController30(window, overlayHolder) : new EdgeToEdgeControllerLegacy(window, overlayHolder);
        // Light bar icons are requested for both bars exactly when the theme is not dark.
        boolean lightBars = !dark;
        controller.setLightStatusBars(lightBars);
        controller.setLightNavigationBars(lightBars);
    }

    public final void exitCustomView() {
        FrameLayout frameLayout = this.customViewContainer;
        // Returns early when no custom view is showing, so onDestroy can call this
        // unconditionally.
        if (frameLayout == null) {
            return;
        }
        // The container is detached from its parent before it is emptied, so nothing from it stays
        // in the window.
        ViewParent parent = frameLayout.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(frameLayout);
        }
        frameLayout.removeAllViews();
        this.customViewContainer = null;
        WebChromeClient.CustomViewCallback customViewCallback = this.customViewCallback;
        if (customViewCallback != null) {
            // WebView is told the custom view is hidden. The callback is then dropped, so it runs
            // at most once per shown view.
            customViewCallback.onCustomViewHidden();
        }
        this.customViewCallback = null;
        // Restores normal mode: fullscreen is set false, the saved orientation is reapplied and
        // the system bars are shown again.
        getBrowser().fullscreen.setValue(Boolean.FALSE);
        setRequestedOrientation(this.savedOrientation);
        Window window = getWindow();
        OverlayHolder overlayHolder = new OverlayHolder(getWindow().getDecorView());
        PermissionUtil controller = Build.VERSION.SDK_INT >= 35 ? new EdgeToEdgeController35(window, overlayHolder) : Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeController30(window, overlayHolder) : new EdgeToEdgeControllerLegacy(window, overlayHolder);
        controller.showSystemBars();
    }

    public final TabManager getBrowser() {
        TabManager tabManager = this.browser;
        // Returns the TabManager built in onCreate. Before that, Intrinsics.h is called and throw
        // null raises a NullPointerException if that call returns.
        if (tabManager != null) {
            return tabManager;
        }
        Intrinsics.h("browser");
        throw null;
    }

    public final void handleIntent(Intent incoming) {
        if (incoming != null) {
            TabManager browser = getBrowser();
            String action = incoming.getAction();
            String stringExtra = incoming.getStringExtra("incomingId");
            IncomingItem incomingItem = null;
            // The incoming route needs the OPEN_INCOMING action and a non-blank incomingId that is
            // a key in the continuity store.
            if (Intrinsics.a(action, "re.inc.kongjing.browser.OPEN_INCOMING") && stringExtra != null && !StringOps.isBlank(stringExtra)) {
                ContinuityStore store = browser.incomingStore;
                IncomingItem candidate = (IncomingItem) store.entries.get(stringExtra);
                // The stored item's own id must also equal the key, or the entry is ignored.
                if (candidate != null && candidate.id.equals(stringExtra)) {
                    String url = candidate.u;
                    // Items without a URL, or with a valid and allowed one, are opened.
                    if (url == null || UrlUtils.normalizeHttpUrl(url) != null && !UrlUtils.isBlocked(url)) {
                        incomingItem = candidate;
                    }
                }
            }
            // A missing or rejected incoming item falls through to the data URI. For example,
            // OPEN_INCOMING with an unknown id but data of an http URL still opens that URL.
            if (incomingItem != null) {
                browser.dismissNotice(incomingItem);
            } else {
                String dataString = incoming.getDataString();
                // Data is opened only if normalizeHttpUrl accepts it. The incoming path also
                // checks isBlocked, but this path does not.
                if (dataString != null && UrlUtils.normalizeHttpUrl(dataString) != null) {
                    getBrowser().openInput(dataString, true);
                }
            }
        }
    }

    public final void requestPermissions(List<String> perms, Function0 onComplete) {
        // Only one request at a time. While one is pending, a toast asks the user to finish it,
        // and the new caller's onComplete runs at once instead of waiting.
        if (this.pendingPermissionCallback != null) {
            getBrowser().showToast("请先完成当前授权");
            onComplete.invoke();
        } else {
            // The callback is stored before the launch, so the pending state is already set when a
            // result comes back.
            this.pendingPermissionCallback = onComplete;
            this.permissionLauncher.launch(perms.toArray(new String[0]));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // API 31 and up uses CompatCallback, older versions FloatTokens. install runs before
        // super.onCreate, and setKeepCondition runs after it.
        FloatTokens compatCallback = Build.VERSION.SDK_INT >= 31 ? new CompatCallback(this) : new FloatTokens(this);
        compatCallback.install();
        super.onCreate(savedInstanceState);
        // This static switch turns off remote debugging for every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false);
        DarkModeCheck autoMode = DarkModeCheck.AUTO;
        TabListener.applyEdgeToEdge(this, new BarStyle(0, 0, 0, autoMode), new BarStyle(TabListener.defaultLightScrim, TabListener.defaultDarkScrim, 0, autoMode));
        compatCallback.setKeepCondition(new RenderTransformer(17));
        // The TabManager must exist before handleIntent, which reaches it through getBrowser.
        // Later intents arrive through onNewIntent.
        this.browser = new TabManager(this);
        handleIntent(getIntent());
        ComposeLambda composableLambda = new ComposeLambda(-1296218978, new DialogContent(1, this), true);
        ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        // A Compose host already present as the content's first child is reused; otherwise a new
        // one is built and set as content.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView composeView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableLambda);
        } else {
            ComposeHostView composeView2 = new ComposeHostView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(composableLambda);
            View decorView = getWindow().getDecorView();
            // Before setContentView, this activity is stored on the decor view, through L_2.d or
            // one of two view tags, wherever the matching lookup returns null.
            if (L_2.b(decorView) == null) {
                L_2.d(decorView, this);
            }
            if (L_2.c(decorView) == null) {
                decorView.setTag(2131165376, this);
            }
            if (PermissionUtil.findSavedStateOwner(decorView) == null) {
                decorView.setTag(2131165375, this);
            }
            setContentView(composeView2, ContentDefaults.layoutParams);
        }
    }

    @Override
    public final void onDestroy() {
        // Latches are released first, so threads waiting on them are freed even if the teardown
        // below throws.
        Iterator<CountDownLatch> it = this.pendingLatches.iterator();
        while (it.hasNext()) {
            it.next().countDown();
        }
        exitCustomView();
        // If onCreate never created the browser, only the latches and the custom view are handled.
        if (this.browser != null) {
            TabManager browser = getBrowser();
            ExtensionHost binding = browser.extensions;
            // Extension shutdown clears the running flag and drops queued handler messages. It
            // unregisters each endpoint over a copied list, so unregisterEndpoint can change
            // endpoints during the loop.
            binding.running = false;
            binding.mainHandler.removeCallbacksAndMessages(null);
            Iterator it2 = CollectionUtils2.toList(binding.endpoints).iterator();
            while (it2.hasNext()) {
                binding.unregisterEndpoint((Endpoint) it2.next());
            }
            binding.offscreenUrls.clear();
            binding.pendingOffscreen.clear();
            WebView webView = binding.backgroundView;
            if (webView != null) {
                webView.destroy();
            }
            binding.backgroundView = null;
            // The notification handler is only touched if it was already created.
            if (binding.notifications.isInitialized()) {
                ((NotificationHandler) binding.notifications.getValue()).getClass();
            }
            // shutdown lets queued serial tasks finish, while shutdownNow interrupts running
            // cached tasks and discards queued ones.
            binding.serialExecutor.shutdown();
            binding.cachedExecutor.shutdownNow();
            BrowserViewModel viewModel = browser.themeHelper;
            // The download receiver is unregistered through the activity reference held by the
            // view model.
            viewModel.browser.activity.unregisterReceiver(viewModel.downloadReceiver);
            viewModel.handler.removeCallbacksAndMessages(null);
            // Tabs are saved while their WebViews still exist, before the destruction below.
            browser.saveTabs();
            browser.dismissPendingUi();
            browser.destroyed = true;
            browser.attached = false;
            browser.pageMonitor.enabled = false;
            browser.tasks.cancel();
            // Views are detached from the container and each is destroyed. The map is then cleared
            // so no destroyed WebView stays reachable through it.
            browser.webViewContainer.removeAllViews();
            LinkedHashMap linkedHashMap = browser.webViews;
            Collection collectionValues = linkedHashMap.values();
            Intrinsics.d(collectionValues, "<get-values>(...)");
            Iterator it3 = collectionValues.iterator();
            while (it3.hasNext()) {
                ((WebView) it3.next()).destroy();
            }
            linkedHashMap.clear();
            // The home WebView's JavaScript bridge is removed before the view is destroyed.
            browser.homeWebView().removeJavascriptInterface("KongjingNative");
            browser.homeWebView().destroy();
            browser.handler.removeCallbacksAndMessages(null);
            BrowserDbHelper dbHelper = browser.prefs;
            // The close task is queued before shutdown, so it still runs while any later
            // submission is rejected.
            dbHelper.executor.execute(new CloseRunnable(browser, 0));
            dbHelper.executor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.e(intent, "intent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent and not the launch one.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        if (this.browser != null) {
            TabManager browser = getBrowser();
            // Turns the overlay off, saves tabs, pauses every WebView and flushes cookies to
            // storage, all before super.onPause.
            browser.overlayEnabled = false;
            browser.updateOverlay();
            browser.saveTabs();
            Collection collectionValues = browser.webViews.values();
            Intrinsics.d(collectionValues, "<get-values>(...)");
            Iterator it = collectionValues.iterator();
            while (it.hasNext()) {
                ((WebView) it.next()).onPause();
            }
            CookieManager.getInstance().flush();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // super.onResume runs first, and then the onPause steps are reversed.
        super.onResume();
        if (this.browser != null) {
            TabManager browser = getBrowser();
            browser.overlayEnabled = true;
            browser.updateOverlay();
            Collection collectionValues = browser.webViews.values();
            Intrinsics.d(collectionValues, "<get-values>(...)");
            Iterator it = collectionValues.iterator();
            while (it.hasNext()) {
                ((WebView) it.next()).onResume();
            }
            ChangeWatcher changeWatcher = browser.themeHelper.defaultBrowserState;
            // A ROLE marker is left in place. Any other value, null included, is cleared and
            // triggers refresh, with true only for SETTINGS; for example, null gives
            // refresh(false).
            app.history.ExtensionHost source = (app.history.ExtensionHost) changeWatcher.extra;
            if (source != app.history.ExtensionHost.ROLE) {
                boolean fromSettings = source == app.history.ExtensionHost.SETTINGS;
                changeWatcher.extra = null;
                changeWatcher.refresh(fromSettings);
            }
            // Navigation is hidden only when the current tab shows an internal URL and search is
            // closed.
            updateSystemBars(getBrowser().isDarkTheme(), getBrowser().currentTab().isInternalUrl() && !getBrowser().isSearchOpen());
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.browser != null) {
            // The foreground flag is set after super.onStart and cleared before super.onStop, so
            // it is true only between the two.
            getBrowser().setForeground(true);
        }
    }

    @Override
    public final void onStop() {
        if (this.browser != null) {
            getBrowser().setForeground(false);
        }
        super.onStop();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Does nothing without a browser or for levels below 10.
        if (this.browser == null || level < 10) {
            return;
        }
        TabManager browser = getBrowser();
        LinkedHashMap webViews = browser.webViews;
        Set setKeySet = webViews.keySet();
        Intrinsics.d(setKeySet, "<get-keys>(...)");
        Iterable iterable = (Iterable) setKeySet;
        // Non-active ids are collected first, because removing entries while walking the map's key
        // set would break the iterator.
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!Intrinsics.a((String) next, browser.activeTabId())) {
                arrayList.add(next);
            }
        }
        // Destroy the WebViews of all tabs except the active one.
        Iterator it2 = CollectionUtils2.toList(arrayList).iterator();
        while (it2.hasNext()) {
            String tabId = (String) it2.next();
            // remove returns null when the id is already gone, and only views that were found are
            // released and destroyed.
            WebView webView = (WebView) webViews.remove(tabId);
            if (webView != null) {
                TabState tab = null;
                // Linear search for the tab with this id. If none is found, the view is still
                // destroyed, only without releaseTab.
                ListIterator tabIterator = browser.tabs.listIterator();
                while (tabIterator.hasNext()) {
                    TabState candidate = (TabState) tabIterator.next();
                    if (Intrinsics.a(candidate.id, tabId)) {
                        tab = candidate;
                        break;
                    }
                }
                if (tab != null) {
                    browser.tabCoordinator.releaseTab(tab);
                }
                webView.destroy();
            }
        }
        // The second pass clears thumbnail and preview on every background tab, including tabs
        // that had no WebView.
        ArrayList backgroundTabs = new ArrayList();
        ListIterator tabIterator = browser.tabs.listIterator();
        while (tabIterator.hasNext()) {
            TabState tab = (TabState) tabIterator.next();
            if (!Intrinsics.a(tab.id, browser.activeTabId())) {
                backgroundTabs.add(tab);
            }
        }
        for (Object item : backgroundTabs) {
            TabState tab = (TabState) item;
            tab.thumbnail.setValue(null);
            tab.setPreview(null);
        }
    }
}
