package app.browser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.webkit.WebViewAssetLoader;

import app.history.ChangeWatcher;
import app.history.HomeInsets;
import app.history.IncomingItem;
import app.history.UrlUtils;
import app.history.VisitRecorder;
import app.history.WebBridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import re.inc.kongjing.browser.MainActivity;

/**
 * The browser controller: tabs and their WebViews, the home WebView, navigation, panels and
 * messages. It builds the parts that nothing else starts and hands them on.
 */
public final class TabManager {
    public static final String HOME_URL = "https://appassets.androidplatform.net/home/index.html";

    public final MainActivity activity;
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BrowserDbHelper prefs;
    public final BrowserViewModel themeHelper;
    public final ContinuityStore incomingStore;
    public final C0.v_2 tabs = new C0.v_2();
    public final LinkedHashMap<String, WebView> webViews = new LinkedHashMap<>();
    public final FrameLayout container;
    public final FrameLayout webViewContainer;
    public final LinkedHashSet<String> devices = new LinkedHashSet<>();
    public final HomeInsets homeInsets = new HomeInsets(0, 0, 0, 0);

    public final SnapshotStateKt.Impl activeId = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl sheetUrl = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl tabSwitcherOpen = new SnapshotStateKt.Impl(Boolean.FALSE);
    public final SnapshotStateKt.Impl darkModeState;
    public final SnapshotStateKt.Impl found = new SnapshotStateKt.Impl(Boolean.FALSE);
    public final SnapshotStateKt.Impl bookmarkId = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl bookmarkGroups = new SnapshotStateKt.Impl(new ArrayList<>());
    public final SnapshotStateKt.Impl menuVisible = new SnapshotStateKt.Impl(Boolean.FALSE);
    public final SnapshotStateKt.Impl fullscreen = new SnapshotStateKt.Impl(Boolean.FALSE);
    public final SnapshotStateKt.Impl toolbarHidden = new SnapshotStateKt.Impl(Boolean.FALSE);
    public final SnapshotStateKt.Impl keepToolbarShown = new SnapshotStateKt.Impl(Boolean.FALSE);
    public final SnapshotStateKt.Impl pendingText = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl findQueryState = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl findActiveMatch = new SnapshotStateKt.Impl(0);
    public final SnapshotStateKt.Impl findMatchCount = new SnapshotStateKt.Impl(0);
    public final SnapshotStateKt.Impl contextTarget = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl pendingConsent = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl incoming = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl relayDevices = new SnapshotStateKt.Impl(new ArrayList<>());
    public final SnapshotStateKt.Impl devicesLoading = new SnapshotStateKt.Impl(Boolean.FALSE);
    public final SnapshotStateKt.Impl sendError = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl sendingDeviceId = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl deviceState = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl longPressTarget = new SnapshotStateKt.Impl(null);
    public final ClipboardState clipboard = new ClipboardState();
    public final PanelState panelState = new PanelState();
    public final Flag scrollState = new Flag();
    public final Flag pageMonitor = new Flag();
    public final Flag pullRefresh = new Flag();
    public final foundation.ScrollTracker scrollTracker = new foundation.ScrollTracker();
    public final Pending debouncer = new Pending();
    public final Pending resetTimer = new Pending();
    public final Pending searchJob = new Pending();
    public final Pending tasks = new Pending();
    public final AssetLoader assetLoader = new AssetLoader();
    public final WebViewAssetLoader tabList;
    public final ChangeWatcher settingsWatcher;
    public final app.scheduling.Scheduler scheduler = new app.scheduling.Scheduler(this);
    public final WebBridge webBridge = new WebBridge(new UiCallback(this, 0), scheduler);
    public final VisitRecorder visitRecorder;
    public final app.search.CacheDirHolder cacheHolder;
    public final app.extension.ExtensionHost extensions;
    public final app.tabs.TabStateHolder tabCoordinator;
    public app.events.ExtensionEvent pendingDevice;

    public String searchTemplate;
    public long historyGeneration;
    public long navGeneration;
    public boolean destroyed;
    public boolean attached;
    public boolean frozen;
    public boolean syncEnabled;
    public boolean overlayEnabled = true;
    public boolean foreground;
    public Object lastInsets;
    public WebView currentView;
    private WebView homeView;
    private final List<IncomingItem> notices = new ArrayList<>();

    public TabManager(MainActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.prefs = new BrowserDbHelper(activity);
        this.searchTemplate = prefs.prefs.getString("searchTemplate", "https://www.bing.com/search?q=%s");
        int night = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        this.darkModeState = new SnapshotStateKt.Impl(prefs.prefs.getBoolean("dark", night == Configuration.UI_MODE_NIGHT_YES));
        this.container = new FrameLayout(activity);
        this.webViewContainer = container;
        this.incomingStore = new ContinuityStore(activity);
        this.themeHelper = new BrowserViewModel(this);
        this.tabList = new WebViewAssetLoader.Builder().addPathHandler("/home/", new HomeAssetLoader(this)).build();
        // Tells the home page whether it is visible, and pauses or resumes its WebView.
        this.settingsWatcher = new ChangeWatcher(new UiCallback(this, 1), new BrowserActionLambda2(this, 1), new BrowserActionLambda2(this, 0));
        app.history.VisitListener listener = new app.history.VisitListener(this);
        this.visitRecorder = new VisitRecorder(new app.extension.BridgeCallDispatcher(2, this), scheduler, listener.load(), listener);
        this.cacheHolder = new app.search.CacheDirHolder(this);
        // The tab events holder comes first: the extension host's tabs API works on it.
        this.tabCoordinator = new app.tabs.TabStateHolder(this, () -> TabManager.this.extensions);
        this.extensions = new app.extension.ExtensionHost(this);
        restoreTabs();
    }

    /** Reopens the tabs saved by saveTabs, or a single home tab. */
    private void restoreTabs() {
        try {
            JSONArray saved = new JSONArray(prefs.prefs.getString("tabs", "[]"));
            for (int i = 0; i < saved.length(); i++) {
                JSONObject item = saved.getJSONObject(i);
                SavedTab savedTab = new SavedTab(item.getString("id"), item.getString("url"), item.optString("title"),
                        item.optBoolean("desktop"), item.optLong("lastUsed"));
                TabState tab = new TabState(savedTab.id, savedTab.url, savedTab.title, false, 8);
                tab.desktopMode.setValue(savedTab.desktop);
                tab.lastAccessed.setValue(savedTab.lastUsed);
                tabs.add(tab);
            }
        } catch (Exception e) {
            tabs.clear();
        }
        if (tabs.isEmpty()) {
            tabs.add(new TabState(null, null, null, false, 15));
        }
        String active = prefs.prefs.getString("activeTab", null);
        activeId.setValue(findTab(active) != null ? active : ((TabState) tabs.get(0)).id);
        showCurrentTab();
    }

    public final void saveTabs() {
        JSONArray saved = new JSONArray();
        ArrayList<app.history.OpenTab> openTabs = new ArrayList<>();
        for (Object item : tabs) {
            TabState tab = (TabState) item;
            if (tab.isIncognito()) {
                continue;
            }
            openTabs.add(new app.history.OpenTab(tab.getUrl(), tab.getTitle() == null ? "" : tab.getTitle(), tab.id.equals(activeTabId())));
            SavedTab savedTab = new SavedTab(tab.id, tab.getUrl(), tab.getTitle(), tab.isDesktopMode(), (Long) tab.lastAccessed.getValue());
            try {
                saved.put(new JSONObject().put("id", savedTab.id).put("url", savedTab.url).put("title", savedTab.title)
                        .put("desktop", savedTab.desktop).put("lastUsed", savedTab.lastUsed));
            } catch (Exception ignored) {
                // a value JSON can't hold is left out
            }
        }
        prefs.prefs.edit().putString("tabs", saved.toString()).putString("activeTab", activeTabId()).apply();
        visitRecorder.setOpenTabs(openTabs);
    }

    private TabState findTab(String id) {
        for (Object item : tabs) {
            if (((TabState) item).id.equals(id)) {
                return (TabState) item;
            }
        }
        return null;
    }

    /** Makes the tab with this id the current one. */
    public final void setCurrentUrl(String id) {
        activeId.setValue(id);
    }

    public final String activeTabId() {
        return (String) activeId.getValue();
    }

    public final TabState currentTab() {
        TabState tab = findTab(activeTabId());
        return tab != null ? tab : (TabState) tabs.get(0);
    }

    /** The home page's WebView, made on first use with the asset loader and the native bridge. */
    public final WebView homeWebView() {
        if (homeView == null) {
            homeView = createWebView(null, true);
            homeView.addJavascriptInterface(new JsBridge(this), "KongjingNative");
            homeView.loadUrl(HOME_URL);
        }
        return homeView;
    }

    /** The WebView that shows the current tab: the home WebView on the home page. */
    public final WebView currentWebView() {
        TabState tab = currentTab();
        if (tab.isInternalUrl()) {
            return homeWebView();
        }
        WebView view = webViews.get(tab.id);
        if (view == null) {
            view = createWebView(tab, false);
            webViews.put(tab.id, view);
            view.loadUrl(tab.getUrl());
        }
        return view;
    }

    /** A WebView with the clients and listeners of a tab's page, or of the home page. */
    public final WebView createWebView(TabState tab, boolean home) {
        SelectableWebView view = new SelectableWebView(new ContextThemeWrapper(activity, activity.getTheme()), new ViewPostAction(tab), new UiCallback(this, 7));
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(false);
        app.history.FlagHolder visitState = new app.history.FlagHolder();
        view.setWebViewClient(new PageWebViewClient(home ? null : tabCoordinator.tabIdOf(tab), this, home, view, tab, visitState, new kotlin.jvm.internal.Ref.LongRef()));
        view.setWebChromeClient(new PageChromeClient(this, view, tab, visitState));
        view.setDownloadListener(new DownloadStartListener(this));
        view.setFindListener(new FindResultListener(this));
        view.setOnLongClickListener(new WebViewLongClickListener(this, view, home));
        view.setOnScrollChangeListener(new ToolbarScrollListener(this, view, home));
        if (!home) {
            themeHelper.applyWebSettings(view);
            applyDesktopMode(view, tab.isDesktopMode());
            view.setOnTouchListener(new PullRefreshTouchListener(new X2.q_2(), new X2.q_2(), new X2.p_2(), view, themeHelper,
                    android.view.ViewConfiguration.get(activity).getScaledTouchSlop()));
        }
        return view;
    }

    /** Puts the current tab's WebView into the page container. */
    public final void showCurrentTab() {
        WebView view = currentWebView();
        currentView = view;
        if (view.getParent() != container) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.removeAllViews();
            container.addView(view, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    /** Typed text or a link: a URL when it is one, else a search with the chosen engine. */
    public final void openInput(String input, boolean newTab) {
        String url = UrlUtils.guessUrl(input);
        if (url == null) {
            url = UrlUtils.buildSearchUrl(input, searchTemplate);
        }
        if (newTab) {
            addTab(new TabState(null, url, input, false, 9));
        } else {
            load(url, false);
        }
    }

    /** Loads a URL or a search in the current tab. */
    public final void load(String input, boolean newTab) {
        String url = UrlUtils.guessUrl(input);
        if (url == null && !UrlUtils.isAppAssetsHomeUrl(input)) {
            url = UrlUtils.buildSearchUrl(input, searchTemplate);
        } else if (url == null) {
            url = input;
        }
        if (newTab) {
            openInput(url, true);
            return;
        }
        TabState tab = currentTab();
        // as onPageStarted does, a new host drops the old host's icon
        if (!UrlUtils.displayHost(tab.getUrl()).equals(UrlUtils.displayHost(url))) {
            tab.setFavicon(prefs.loadFavicon(url));
        }
        tab.setUrl(url);
        tab.error.setValue(null);
        navGeneration++;
        showCurrentTab();
        if (!tab.isInternalUrl()) {
            currentWebView().loadUrl(url);
        }
    }

    public final void switchTab(String id) {
        if (findTab(id) == null) {
            return;
        }
        setCurrentUrl(id);
        currentTab().lastAccessed.setValue(System.currentTimeMillis());
        tabCoordinator.onTabActivated(currentTab());
        tabSwitcherOpen.setValue(Boolean.FALSE);
        clearSearchState();
        showCurrentTab();
        saveTabs();
    }

    public final void newTab() {
        addTab(new TabState(null, null, null, false, 15));
    }

    private void addTab(TabState tab) {
        tabs.add(tab);
        tabCoordinator.onTabCreated(tab);
        switchTab(tab.id);
    }

    public final void openBlankTab() {
        newTab();
    }

    /** Closes a tab into the recently closed pages, saving the tabs when asked; the last tab becomes home. */
    public final void closeTab(String id, boolean save) {
        TabState tab = findTab(id);
        if (tab == null) {
            return;
        }
        int index = tabs.indexOf(tab);
        if (!tab.isInternalUrl()) {
            List closed = themeHelper.recentTabs.K;
            closed.add(0, new app.history.ClosedPage(tab.getUrl(), tab.getTitle(), tab.isDesktopMode()));
            // the close-all dialog promises the 10 newest
            if (closed.size() > 10) {
                closed.subList(10, closed.size()).clear();
            }
            themeHelper.saveRecentClosed();
        }
        tabs.remove(tab);
        tabCoordinator.onTabRemoved(tab);
        prefs.executor.execute(new app.tabs.DownloadComparator(16, prefs, id));
        WebView view = webViews.remove(id);
        if (view != null) {
            container.removeView(view);
            view.destroy();
        }
        if (tabs.isEmpty()) {
            tabs.add(new TabState(null, null, null, false, 15));
        }
        if (id.equals(activeTabId())) {
            activeId.setValue(((TabState) tabs.get(Math.min(index, tabs.size() - 1))).id);
        }
        showCurrentTab();
        if (save) {
            saveTabs();
        }
    }

    public final void goHome() {
        load(HOME_URL, false);
    }

    public final void back() {
        handleBack();
    }

    /** Back: closes what is open over the page first, then goes back in the page's history. */
    public final boolean handleBack() {
        if (Boolean.TRUE.equals(fullscreen.getValue())) {
            activity.exitCustomView();
        } else if (sheetUrl.getValue() != null) {
            setPendingFile(null);
        } else if (Boolean.TRUE.equals(tabSwitcherOpen.getValue())) {
            tabSwitcherOpen.setValue(Boolean.FALSE);
        } else if (Boolean.TRUE.equals(menuVisible.getValue())) {
            closeFind();
        } else if (!currentTab().isInternalUrl() && currentWebView().canGoBack()) {
            currentWebView().goBack();
        } else if (!currentTab().isInternalUrl()) {
            goHome();
        } else {
            return false;
        }
        return true;
    }

    /** Closes the sheet, then moves through the page's history with the guarded history.go. */
    public final void navigateHistory(int offset) {
        WebView view = currentWebView();
        setPendingFile(null);
        HistoryGoAction go = new HistoryGoAction(this, view, view.getUrl(), view.copyBackForwardList().getCurrentIndex(), offset);
        handler.post(go::invoke);
    }

    /** Refresh, or stop while the page is still loading. */
    public final void refresh() {
        if (currentTab().progress.getFloatValue() < 1f) {
            currentWebView().stopLoading();
        } else {
            currentWebView().reload();
        }
    }

    public final void toggleDesktopMode() {
        TabState tab = currentTab();
        tab.desktopMode.setValue(!tab.isDesktopMode());
        themeHelper.applyWebSettings(currentWebView());
        applyDesktopMode(currentWebView(), tab.isDesktopMode());
        currentWebView().reload();
    }

    /** A desktop tab gets the default user agent without its mobile parts, and the wide viewport; off gives the defaults back. */
    private void applyDesktopMode(WebView view, boolean desktop) {
        WebSettings settings = view.getSettings();
        settings.setUserAgentString(desktop ? WebSettings.getDefaultUserAgent(activity)
                .replaceFirst("\\(Linux; Android[^)]*\\)", "(X11; Linux x86_64)").replace(" Mobile", "") : null);
        settings.setUseWideViewPort(desktop);
        settings.setLoadWithOverviewMode(desktop);
    }

    public final void setTabOverviewVisible(boolean visible) {
        tabSwitcherOpen.setValue(visible);
    }

    /** The switcher's grid shows every tab at once here, so there is nothing to scroll. */
    public final void scrollToCurrentTab() {
    }

    /** Opens a section of the home page, such as history or bookmarks. */
    public final void openRelayTab(String section) {
        showHomeSection("openRelay", section, new UiCallback(this, 2));
    }

    /** Opens the home page's settings, at a section when one is named. */
    public final void openSettingsTab(String section) {
        showHomeSection("openSettings", section, new UiCallback(this, 4));
    }

    /** Shows the home tab and asks the page for the section at its top; the handler shows a failure. */
    private void showHomeSection(String method, String section, UiCallback handler) {
        setPendingFile(null);
        goHome();
        try {
            webBridge.call(method, section == null ? new JSONObject() : new JSONObject().put("section", section), handler);
            WebBridge.callWithoutArgs(webBridge, "scrollToTop", new UiCallback(this, 5));
        } catch (org.json.JSONException ignored) {
            // a string under a fixed name always goes into JSON
        }
    }

    /** The menu opens with the bookmark state cleared until the page is looked up. */
    public final void prepareMenu() {
        found.setValue(Boolean.FALSE);
        bookmarkId.setValue(null);
    }

    public final void setMenuState(SiteConsent consent) {
        pendingConsent.setValue(consent);
    }

    public final boolean hasOverlay() {
        return sheetUrl.getValue() != null || Boolean.TRUE.equals(menuVisible.getValue()) || isTabSwitcherOpen()
                || pendingConsent.getValue() != null;
    }

    /** Changes whenever other insets are applied to the pages. */
    public final int layoutVersion() {
        return lastInsets == null ? 0 : lastInsets.hashCode();
    }

    /** The page's back and forward state and its URL go to its tab. */
    public static void updateNavState(TabManager manager, TabState tab, WebView view) {
        tab.canGoBack.setValue(view.canGoBack());
        tab.canGoForward.setValue(view.canGoForward());
        String url = view.getUrl();
        if (url != null && !"about:blank".equals(url)) {
            tab.setUrl(url);
        }
    }

    /** A load failed: the page is hidden behind the error message, which offers a retry. */
    public static void onPageFinished(TabManager manager, WebView view, TabState tab, String message) {
        if (tab == null) {
            return;
        }
        tab.error.setValue(message);
        tab.progress.setFloatValue(1f);
        view.setAlpha(0f);
    }

    /** The tab whose WebView this is. */
    public static TabState findTabForView(TabManager manager, WebView view) {
        for (Object item : manager.tabs) {
            if (manager.webViews.get(((TabState) item).id) == view) {
                return (TabState) item;
            }
        }
        return null;
    }

    /** After the active tab finished loading: bars follow the page, and the tabs are saved. */
    public final void updateActiveTab() {
        activity.updateSystemBars(isDarkTheme(), currentTab().isInternalUrl() && !isSearchOpen());
        saveTabs();
    }

    /** The app's theme changed: the bars and every page's dark mode follow. */
    public final void applyDarkMode() {
        activity.updateSystemBars(isDarkTheme(), currentTab().isInternalUrl() && !isSearchOpen());
        reapplyDarkMode();
    }

    public final void reapplyDarkMode() {
        for (WebView view : webViews.values()) {
            themeHelper.applyWebSettings(view);
        }
    }

    public final boolean isTabSwitcherOpen() {
        return Boolean.TRUE.equals(tabSwitcherOpen.getValue());
    }

    /** Opens the named sheet; null closes it. */
    public final void setPendingFile(String name) {
        sheetUrl.setValue(name);
        if (name == null) {
            menuVisible.setValue(Boolean.FALSE);
        }
    }

    public final boolean isSearchOpen() {
        return "search".equals(sheetUrl.getValue());
    }

    public final void closeFind() {
        findQueryState.setValue(null);
        menuVisible.setValue(Boolean.FALSE);
        findActiveMatch.setIntValue(0);
        findMatchCount.setIntValue(0);
        currentWebView().clearMatches();
    }

    public final void clearSearchState() {
        if (findQueryState.getValue() != null) {
            closeFind();
        }
    }

    /** The message over the page; null clears it. */
    public final void setMessage(String message) {
        pendingText.setValue(message);
    }

    public final void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /** Stores an incoming item (OPEN_INCOMING opens it by id) and queues it as a notice; the first one shows at once. */
    public final void deliverIncoming(IncomingItem item) {
        incomingStore.entries.put(item.id, item);
        incomingStore.save();
        if (incoming.getValue() == null) {
            incoming.setValue(item);
        } else {
            notices.add(item);
        }
    }

    public final void showNextNotice() {
        incoming.setValue(notices.isEmpty() ? null : notices.remove(0));
    }

    /** Opens an incoming item's page and marks it read. */
    public final void dismissNotice(IncomingItem item) {
        applyIncomingItem(item);
        incomingStore.readIds.add(item.id);
        incomingStore.ackIds.add(item.id);
        incomingStore.save();
        markIncomingRead();
        if (item == incoming.getValue()) {
            showNextNotice();
        }
    }

    /** Opens an incoming item's page in a new tab; an item with text only has none. */
    public final void applyIncomingItem(IncomingItem item) {
        if (item.u != null) {
            openInput(item.u, true);
        }
    }

    public final void showNotice(IncomingItem item) {
        incoming.setValue(item);
    }

    /** Tells the relay which incoming items were read; ids in flight are kept in devices. */
    public final void markIncomingRead() {
        ArrayList<String> ids = new ArrayList<>();
        for (Object id : incomingStore.ackIds) {
            if (devices.add((String) id)) {
                ids.add((String) id);
            }
        }
        if (!ids.isEmpty()) {
            try {
                webBridge.call("markIncomingRead", new JSONObject().put("ids", new JSONArray(ids)), new DataLoadLambda(1, this, ids));
            } catch (org.json.JSONException e) {
                devices.removeAll(ids);
            }
        }
    }

    /** The name of the paired device an item came from, or its id. */
    public final String sourceName(IncomingItem item) {
        for (Object device : devices()) {
            if (((app.history.RelayDevice) device).id.equals(item.from)) {
                return ((app.history.RelayDevice) device).name;
            }
        }
        return item.from;
    }

    public final List devices() {
        return (List) relayDevices.getValue();
    }

    public final void openSendDevices() {
        pendingDevice = new app.events.ExtensionEvent(currentTab().getUrl(), currentTab().getTitle());
        deviceState.setValue(null);
        sendError.setValue(null);
        setPendingFile("devices");
        devicesLoading.setValue(Boolean.TRUE);
        WebBridge.callWithoutArgs(webBridge, "getDevices", new DataLoadLambda(2, this, new UiCallback(this, 6)));
    }

    public final void copyLink(String url) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("URL", url));
        showToast("已复制链接");
    }

    public final void shareUrl(String url) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        activity.startActivity(Intent.createChooser(send, null));
    }

    /** Starts a download; below Android 10 it waits for the storage permission first. */
    public final void startDownload(String url, String userAgent, String contentDisposition, String mimeType) {
        // the system download manager takes only http(s)
        if (UrlUtils.normalizeHttpUrl(url) == null) {
            showToast("无法下载此链接");
            return;
        }
        DownloadRequest request = new DownloadRequest(this, url, userAgent, contentDisposition, mimeType);
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        if (android.os.Build.VERSION.SDK_INT < 29 && !hasPermission(permission)) {
            activity.requestPermissions(java.util.Collections.singletonList(permission), new app.regex.BrowserAction(1, this, request));
        } else {
            request.execute();
        }
    }

    public final boolean hasPermission(String permission) {
        return activity.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    public final boolean isDarkTheme() {
        return Boolean.TRUE.equals(darkModeState.getValue());
    }

    public final void performHaptic(String kind) {
        currentWebView().performHapticFeedback("light".equals(kind) ? HapticFeedbackConstants.CLOCK_TICK
                : HapticFeedbackConstants.CONFIRM);
    }

    /**
     * Whether the home page shows: the activity is in front, the current tab is home and nothing
     * covers it. A change resumes or pauses the home WebView and, once the page listens, tells it.
     */
    public final void updateOverlay() {
        boolean visible = overlayEnabled && currentTab().isInternalUrl() && !hasOverlay();
        ChangeWatcher watcher = settingsWatcher;
        if (watcher.changed != visible) {
            watcher.changed = visible;
            if (watcher.enabled) {
                ((UiCallback) watcher.source).invoke(visible);
            }
            ((kotlin.jvm.functions.Function0) (visible ? watcher.action : watcher.extra)).invoke();
        }
    }

    public final void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    /** Closes every sheet, menu and prompt before the activity goes away. */
    public final void dismissPendingUi() {
        setPendingFile(null);
        pendingConsent.setValue(null);
        contextTarget.setValue(null);
        closeFind();
    }

    /** Runs an action on the UI thread. */
    public final void dispatch(kotlin.jvm.functions.Function0 action) {
        handler.post(action::invoke);
    }

    /** Serves the app's assets by path. */
    public final class AssetLoader {
        public final android.webkit.WebResourceResponse load(String path) {
            String type = path.endsWith(".js") ? "text/javascript" : path.endsWith(".css") ? "text/css" : "text/html";
            try {
                return new android.webkit.WebResourceResponse(type, "utf-8", activity.getAssets().open(path));
            } catch (java.io.IOException e) {
                return null;
            }
        }
    }

    /** The copied link that the search sheet offers. */
    public static final class ClipboardState {
        public final SnapshotStateKt.Impl copiedUrl = new SnapshotStateKt.Impl(null);
    }

    public static final class PanelState {
        public final SnapshotStateKt.Impl shown = new SnapshotStateKt.Impl(Boolean.FALSE);
    }

    public static final class Flag {
        public boolean enabled;
        public float offset;
    }

    /** Work that may be cancelled: the cancel a scheduler handed back. */
    public static final class Pending {
        public kotlin.jvm.functions.Function0 cancel;

        public final void cancel() {
            if (cancel != null) {
                cancel.invoke();
                cancel = null;
            }
        }
    }
}
