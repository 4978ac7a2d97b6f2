/*
 * Hosts browser extensions inside Android WebViews. It installs, updates and removes them, runs
 * their background and offscreen pages as iframes of one hidden WebView, injects content scripts
 * into tabs, answers their extension API calls, and serves their files and declarativeNetRequest
 * decisions for tab requests. Pages reach the host through a JavaScript interface object per
 * WebView and extension id. Each message is parsed on the main thread, tied to a CallSource that
 * is registered as a port-router endpoint under its document id, and API calls then run on the
 * serial executor, or on the cached pool for fetch. Replies go back through the page's reply
 * proxy, either at once or later when callApi returns PENDING. Menus and actions take their own
 * locks because callApi reaches them from executor threads.
 */
package app.extension;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.webkit.JavaScriptReplyProxy;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.browser.BridgeTask;
import app.browser.TabManager;
import app.browser.TabState;
import app.compat.bridge.CompatBridge;
import app.extension2.ContextTarget;
import app.extension2.FrameId;
import app.extension2.MenuItem2;
import app.extension2.Tab;
import app.extension2.TabHandle;
import app.extension2.TabQuery;
import app.extension3.CallSource;
import app.extension3.CompatibilityLevel;
import app.extension3.CompatibilityReport;
import app.extension3.DnrMapFunction;
import app.extension3.DnrMatch;
import app.extension3.DnrRule;
import app.extension3.DnrRuleIndex;
import app.extension3.Endpoint;
import app.extension3.ExtensionBridge;
import app.extension3.ExtensionManifest;
import app.extension3.ExtensionRulesKt;
import app.extension3.FrameInfo;
import app.extension3.InstalledExtension;
import app.extension3.MessagePorts;
import app.extension3.PendingCall;
import app.extension3.PendingInstall;
import app.extension3.RuleManager;
import app.extension3.ScriptTagRenderer;
import app.extension3.SenderContext;
import app.extension3.TrieNode;
import app.extension3.WebResource;
import app.history.UrlUtils;
import app.regex.BrowserAction;
import app.storage.CacheDirHolder;
import app.tabs.DownloadComparator;
import app.tabs.TabStateHolder;
import app.util.GlobMatcher;
import app.util2.AppUtils;
import core.LazyImpl;
import extension.ExtensionStore;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import re.inc.kongjing.browser.ext.ExtensionNotificationReceiver;

/**
 * The extension manager (its own code calls it ExtensionManager). It installs, lists, updates and
 * removes extensions, runs their background pages, pages and content scripts, answers their API
 * calls and holds the state the extension screens show. It builds the stores, bridge, rule
 * manager, message ports and WebView clients that nothing else starts.
 */
public final class ExtensionHost {
    /** callApi's value for a call whose reply is posted later. */
    public static final Object PENDING = new Object();
    static final String HOST_SUFFIX = ".ext.browser.example";
    /**
     * The page the hidden background WebView loads. serveExtensionResource answers its host with
     * backgroundHostPage, a page holding one iframe per background page and per offscreen
     * document.
     */
    private static final String BACKGROUND_HOST = "https://host.ext.browser.example/";
    /**
     * Base name of the JavaScript interface objects. The shared object is bound under this bare
     * name, and each extension's content object under this name, an underscore and the id. Replies
     * go to the page object named with an "_in" suffix.
     */
    private static final String BRIDGE = "__kjExt";
    /**
     * Checked once in the constructor; its two checks decide documentStartSupported, and
     * installFromUrl refuses to install while that flag is false.
     */
    private static final l2.b_2 DOCUMENT_START_SCRIPT = new l2.b_2("DOCUMENT_START_SCRIPT", 0);
    /**
     * Exactly 32 letters from a to p. installFromUrl uses find(), so the id may sit anywhere
     * inside a longer link; runtime.sendMessage uses matches(), so there the whole first argument
     * must be an id.
     */
    private static final Pattern EXTENSION_ID = Pattern.compile("[a-p]{32}");

    public final TabManager tabManager;
    public final Context context;
    /**
     * Every WebView call and most changes of the shared maps below are posted here, since those
     * maps are read and changed on the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Store, state and install work, one task at a time. */
    public final ExecutorService serialExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory(0));
    /** Network work: downloads, update checks and fetch. */
    public final ExecutorService cachedExecutor = Executors.newCachedThreadPool(new NamedThreadFactory(1));
    /**
     * Each store works in its own subdirectory of the app's files directory, created by the
     * constructor; extensionStore keeps the installed extensions, stateStore keeps per-extension
     * JSON such as alarms, registered scripts and the uninstall URL.
     */
    public final ExtensionStore extensionStore;
    public final CacheDirHolder stateStore;
    public final RuleManager ruleStore;
    public final TabStateHolder storage;
    /**
     * Takes alarms and fetch calls; cookies it is given are set in the WebView cookie manager, so
     * the tabs see them too.
     */
    public final ExtensionBridge bridge;
    public final CompatBridge tabs;
    /**
     * Holds the endpoints, the pending replies of runtime.sendMessage and the open port channels,
     * keyed by document id, reply key or port id.
     */
    public final MessagePorts portRouter = new MessagePorts(new AlarmHandler(this, 0));
    /** The connected page contexts' endpoints, a live view of the port router's. */
    public final Collection endpoints = portRouter.endpoints.values();
    /** Endpoint key (the document id) to its CallSource. */
    public final LinkedHashMap<String, CallSource> connectedEndpoints = new LinkedHashMap<>();
    /**
     * One WebViewBinding per pair of WebView and extension id, the empty id standing for the
     * shared object; bindingFor keeps each pair unique, and each binding records the document ids
     * that spoke through it.
     */
    public final ArrayList bindings = new ArrayList();
    /** Tab id to the ids of extensions the user let run on the tab's current page. */
    public final LinkedHashMap tabAllowlist = new LinkedHashMap();
    /** activeTab grants as (extension id, tab id) pairs, dropped when the tab navigates. */
    public final ArrayList grantedTabs = new ArrayList();
    /**
     * Injections asked for while a tab was still loading; dispatchNavigationEvent runs and drops
     * those of a tab when it reports onCompleted.
     */
    public final ArrayList<TabWaiter> tabWaiters = new ArrayList<>();
    /** "frameId:key" to the collector of one frame's injection result. */
    public final LinkedHashMap pendingInjections = new LinkedHashMap();
    /**
     * Extension id to the callback that completes a pending offscreen.createDocument; connected()
     * removes and calls it when the offscreen document says hello.
     */
    public final LinkedHashMap pendingOffscreen = new LinkedHashMap();
    /**
     * Extension id to the URL of its one offscreen document. sourceOf also uses it to tell an
     * offscreen sender from a background one in the background view.
     */
    public final LinkedHashMap offscreenUrls = new LinkedHashMap();
    /** Events for an extension whose background page is not connected yet, as (name, args). */
    public final LinkedHashMap queuedEvents = new LinkedHashMap();
    /**
     * Ids that already had runtime.onStartup queued in this run; because add() returns false for a
     * known id, later restarts do not queue the event again, and unloadExtension removes the id.
     */
    public final LinkedHashSet startedExtensions = new LinkedHashSet();
    /**
     * Extension id to its menu items (menu id to item JSON), in creation order; every access holds
     * this map's lock.
     */
    private final LinkedHashMap menus = new LinkedHashMap();
    /**
     * Extension id to its action overrides, a JSON object with a "global" layer and a "tabs"
     * object of per-tab layers; every access holds this map's lock.
     */
    private final LinkedHashMap actions = new LinkedHashMap();
    /** Counts the writes to actions, a state so that the toolbar redraws a new badge, title or icon. */
    private final SnapshotStateKt.Impl actionWrites = new SnapshotStateKt.Impl(0);
    /**
     * Extension id to the return values of its alarm scheduling calls, which cancelAlarms uses to
     * cancel the timers.
     */
    private final LinkedHashMap alarmTimers = new LinkedHashMap();
    /**
     * Built on first getValue by the initializer the constructor sets; notificationHandler also
     * hands the result to the notification receiver.
     */
    public final LazyImpl notifications = new LazyImpl();
    /**
     * Null while no background host runs; restartHosts creates it and dropBackgroundView destroys
     * it, always together with backgroundBinding.
     */
    public WebView backgroundView;
    private WebViewBinding backgroundBinding;
    /** A secret per extension, served only to its own pages, that they send with each message through the shared objects. */
    private final java.util.concurrent.ConcurrentHashMap<String, String> pageKeys = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * The runtime asset's text, read once by loadRuntimeScript and reused for each injection and
     * each served runtime.js.
     */
    private String runtimeScript;
    /** Set once the store update check has been considered for this run. */
    public boolean running;
    /** True while the background hosts run. */
    public boolean started;
    /**
     * Set in the constructor; false blocks installFromUrl.
     */
    public boolean documentStartSupported;

    /**
     * The installed extensions, disabled ones included, as one list; getExtensions and
     * findExtension read it.
     */
    public final SnapshotStateKt.Impl extensionsFlow = new SnapshotStateKt.Impl(Collections.emptyList());
    public final SnapshotStateKt.Impl pendingInstall = new SnapshotStateKt.Impl(null);
    /**
     * The permission prompt to show, set by permissions.request with a PermissionPrompt that
     * completes the pending call.
     */
    public final SnapshotStateKt.Impl pendingPermission = new SnapshotStateKt.Impl(null);
    /** Busy while an install is prepared or committed. */
    public final SnapshotStateKt.Impl flag = new SnapshotStateKt.Impl(Boolean.FALSE);
    /** The id of the extension whose detail is open. */
    public final SnapshotStateKt.Impl keyFlag = new SnapshotStateKt.Impl(null);
    /** Whether the extension manager screen is shown. */
    public final SnapshotStateKt.Impl enabledFlag = new SnapshotStateKt.Impl(Boolean.FALSE);
    /**
     * The message of the last failure the screens show; setError and setPendingTitle write it.
     */
    public final SnapshotStateKt.Impl error = new SnapshotStateKt.Impl(null);
    /** The tab whose extensions sheet is open. */
    public final SnapshotStateKt.Impl selectedTab = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl dialog = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl menuExtension = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl siteAccessExtension = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl siteAccessDialogVisible = new SnapshotStateKt.Impl(Boolean.FALSE);
    /** The popup shown for a toolbar click: its URL. */
    public final SnapshotStateKt.Impl activeClick = new SnapshotStateKt.Impl(null);

    public ExtensionHost(TabManager tabManager) {
        this.tabManager = tabManager;
        this.context = tabManager.context;
        // Every store below sits under this private directory, one subdirectory each.
        File files = context.getFilesDir();
        this.extensionStore = new ExtensionStore(new File(files, "extensions"));
        this.stateStore = new CacheDirHolder(new File(files, "extension-state"));
        this.ruleStore = new RuleManager(new CacheDirHolder(new File(files, "extension-rules")));
        this.storage = new TabStateHolder(new File(files, "extension-storage"), new BridgeCallDispatcher(0, this));
        // The bridge's cookie callback writes straight into the WebView cookie manager and reports
        // Unit to the Kotlin caller.
        this.bridge = new ExtensionBridge(stateStore, (url, cookie) -> {
            CookieManager.getInstance().setCookie(url, cookie);
            return Unit.INSTANCE;
        });
        this.tabs = new CompatBridge(31, tabManager.tabCoordinator);
        this.notifications.initializer = new ActionTask(this, 5);
        // Either of the two checks is enough for document-start support.
        this.documentStartSupported = DOCUMENT_START_SCRIPT.a() || DOCUMENT_START_SCRIPT.b();
        // The reload runs last, once every store and executor field is set, because its task reads
        // them.
        initialize(this);
    }

    // ---- the list and its reload

    /** Reloads the installed list, state and rules, then publishes them on the main thread. */
    public static void initialize(ExtensionHost host) {
        // Queued on the single-thread executor, so the reload runs after every store write queued
        // before it and before every one queued after it.
        host.serialExecutor.execute(new CompletionRunnable(host, new W2.a_2() {
            @Override
            public Object a() {
                return Unit.INSTANCE;
            }
        }, 0));
    }

    public final List getExtensions() {
        // Reads the observable state, so a screen that reads the list is redrawn when a new list
        // is published.
        return (List) extensionsFlow.getValue();
    }

    public final InstalledExtension findExtension(String id) {
        // A linear scan by manifest id over the whole list; null when no extension has the id, and
        // a disabled extension is still returned.
        for (Object item : getExtensions()) {
            if (((InstalledExtension) item).manifest.extensionId.equals(id)) {
                return (InstalledExtension) item;
            }
        }
        return null;
    }

    private InstalledExtension enabledExtension(String id) {
        InstalledExtension ext = findExtension(id);
        // Null both for an unknown id and for a disabled extension, so callers treat the two
        // alike.
        return ext != null && ext.enabled ? ext : null;
    }

    /** Runs task on the main thread. */
    public final void dispatch(Function0 task) {
        // Always posts, so the task runs later even when dispatch is called on the main thread.
        mainHandler.post(task::invoke);
    }

    public final int clientInfo() {
        // The WebView's Chrome major version; a current one when the user agent names none.
        try {
            // For a user agent with "Chrome/120.0.6099.0" the first group is "120" and the method
            // returns 120; without a match it falls through to the fixed value below.
            Matcher m = Pattern.compile("Chrome/(\\d+)").matcher(WebSettings.getDefaultUserAgent(context));
            if (m.find()) {
                return Integer.parseInt(m.group(1));
            }
        } catch (RuntimeException ignored) {
            // no WebView provider
        }
        return 131;
    }

    // ---- screen state

    public final void setFlag(boolean busy) {
        flag.setValue(busy);
    }

    public final void setError(String message) {
        error.setValue(message);
    }

    /** A background failure (update, rules), shown as the other errors are. */
    public final void setPendingTitle(String message) {
        setError(message);
    }

    public final void setEnabledFlag(boolean shown) {
        enabledFlag.setValue(shown);
    }

    /** Opens the detail of the extension with this id; null closes it. */
    public final void setActiveUrl(String id) {
        keyFlag.setValue(id);
    }

    public final void setSelectedTab(Integer tabIndex) {
        selectedTab.setValue(tabIndex);
    }

    public final void setDialog(Object value) {
        dialog.setValue(value);
    }

    public final void setMenuExtension(String id) {
        menuExtension.setValue(id);
    }

    public final void setSiteAccessExtension(String id) {
        siteAccessExtension.setValue(id);
    }

    public final void setSiteAccessDialogVisible(boolean visible) {
        siteAccessDialogVisible.setValue(visible);
    }

    public final void setActiveClick(String popupUrl) {
        activeClick.setValue(popupUrl);
    }

    public final NotificationHandler notificationHandler() {
        NotificationHandler handler = (NotificationHandler) notifications.getValue();
        ExtensionNotificationReceiver.handler = handler;
        return handler;
    }

    // ---- install, update, remove, settings

    /** Installs from a Chrome Web Store link or a bare extension id. */
    public final void installFromUrl(String input) {
        // A null input is matched as an empty string, which finds no id and gets the error below;
        // for a link the first 32-letter run of a to p is taken as the id.
        Matcher m = EXTENSION_ID.matcher(input == null ? "" : input);
        if (!m.find()) {
            setError("无效的扩展链接或 ID");
            return;
        }
        // The install needs document-start scripts; without them nothing is queued and the error
        // says the system WebView must be updated.
        if (!documentStartSupported) {
            setError("需要更新 Android System WebView");
            return;
        }
        // The busy flag goes up before the network task is queued, and that task gets the matched
        // id.
        setFlag(true);
        cachedExecutor.execute(new ExtensionCleanupTask(this, m.group(), 1));
    }

    /** Checks the store for updates of one extension, or of every store extension when id is null. */
    public final void reloadStoreExtensions(String id) {
        // Only extensions whose source is "store" are checked; sideloaded ones are never sent to
        // the store.
        ArrayList outdatedCandidates = new ArrayList();
        for (Object item : getExtensions()) {
            InstalledExtension ext = (InstalledExtension) item;
            if (ext.source.equals("store") && (id == null || ext.manifest.extensionId.equals(id))) {
                outdatedCandidates.add(ext);
            }
        }
        // No candidates means no task, so a null id with no store extensions does nothing.
        if (!outdatedCandidates.isEmpty()) {
            cachedExecutor.execute(new DownloadComparator(26, this, outdatedCandidates));
        }
    }

    /** Removes an extension: its running parts now, its files, storage, state and rules after. */
    public final void unloadExtension(String id) {
        // Read before the cleanup task runs, because that task clears the extension's state and
        // with it the stored URL.
        String uninstallUrl = stateStore.jsonFor(id).optString("uninstallUrl");
        // Running parts stop now on the caller's thread, so no page of the extension can call in
        // while its files go away.
        stopExtension(id);
        // Dropped so that installing the same id again queues runtime.onStartup once more.
        startedExtensions.remove(id);
        serialExecutor.execute(new ExtensionCleanupTask(this, id, 0));
        if (!uninstallUrl.isEmpty()) {
            // The uninstall page is opened only when runtime.setUninstallURL stored one.
            tabs.openNewTab(uninstallUrl, true);
        }
    }

    public final void saveSiteAccess(String id, String access, Set sites) {
        // The write runs on the serial executor after queued store work; if the extension was
        // removed meanwhile, findExtension returns null and nothing is saved.
        serialExecutor.execute(() -> {
            InstalledExtension ext = findExtension(id);
            if (ext != null) {
                // Mask 0x398 keeps enabled, pinned, the grants and needsPermission.
                extensionStore.saveInstalledInfo(InstalledExtension.copy$default(ext, false, false, access, new LinkedHashSet(sites), null, null, 0x398));
                dispatch(new ActionTask(this, 2));
            }
        });
    }

    public final void openOptionsPage(String id) {
        InstalledExtension ext = findExtension(id);
        // A manifest without an options page opens nothing.
        if (ext != null && !ext.manifest.getOptionsPage().isEmpty()) {
            tabs.openNewTab(ext.manifest.getResourceUrl(ext.manifest.getOptionsPage()), true);
        }
    }

    /**
     * A click on an extension in the sheet for a tab: the tab gets the activeTab grant, allow also
     * lets the extension's content scripts run on the page now; then the action opens its popup or
     * sends action.onClicked.
     */
    public final void onRequestPermissionsResult(String id, int tabId, boolean allow) {
        InstalledExtension ext = enabledExtension(id);
        if (ext == null) {
            return;
        }
        // The activeTab grant is added whether or not allow is set; grants are kept in a list, so
        // repeated clicks add repeated entries, and hasActiveTab finds any of them.
        grantedTabs.add(new K2.h_2(id, tabId));
        if (allow) {
            // The tab's allowlist set is made on first use; mayRunOn reads it for extensions whose
            // site access is neither "all" nor "specific".
            LinkedHashSet allowed = (LinkedHashSet) tabAllowlist.get(tabId);
            if (allowed == null) {
                allowed = new LinkedHashSet();
                tabAllowlist.put(tabId, allowed);
            }
            allowed.add(id);
            // Only this extension's scripts are injected, and only when the tab still exists; its
            // later pages get them through onCommitted while the allowlist entry stays.
            TabState tab = tabState(tabId);
            if (tab != null) {
                injectContentScripts(new TabHandle(tabId), tab.getUrl(), Collections.singletonList(ext));
            }
        }
        // Read through getExtensionInfo, so a per-tab or global action.setPopup override wins over
        // the manifest's default popup.
        String popup = getExtensionInfo(id, tabId).optString("popup");
        if (!popup.isEmpty()) {
            setActiveClick(ext.manifest.getResourceUrl(popup));
        } else {
            Tab tab = tabInfo(tabId);
            // Without a popup the background gets action.onClicked with the tab as the background
            // context may see it, or JSON null when the tab is gone.
            sendEvent(id, "action.onClicked", new Object[]{tab == null ? JSONObject.NULL : tabToJson(contextOf(ext), tab)});
        }
    }

    /** Sets up a WebView that shows an extension page (popup, options) outside the tabs. */
    public final void attachPage(WebView view, String url, Function0 onLoaded) {
        WebSettings settings = view.getSettings();
        // Extension pages need JavaScript and DOM storage, as their scripts and the runtime script
        // use both.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        view.setWebViewClient(new ExtensionPageClient(this, UrlUtils.hostOf(url), onLoaded));
        view.setWebChromeClient(new ExtensionChromeClient(this));
        // The shared object is bound before loadUrl, so the page sees it; its messages name the
        // extension and give its key, as sourceOf requires.
        bindingFor(view, null, "");
        view.loadUrl(url);
    }

    // ---- background hosts

    /** Starts the background pages and offscreen documents of the enabled extensions again. */
    public final void restartHosts() {
        // The old view and its endpoints go first, so documents of the previous host never stay
        // registered beside the new ones.
        dropBackgroundView();
        started = true;
        // Starts true when offscreen documents are recorded, so a pending createDocument gets a
        // host even when no extension has a background page.
        boolean anyHost = !offscreenUrls.isEmpty();
        for (Object item : getExtensions()) {
            InstalledExtension ext = (InstalledExtension) item;
            String id = ext.manifest.extensionId;
            if (!ext.enabled || !hasBackground(ext)) {
                continue;
            }
            anyHost = true;
            // Queued rather than sent because the background page has not connected yet;
            // connected() flushes the queue when its hello arrives.
            if (startedExtensions.add(id)) {
                queueEvent(id, "runtime.onStartup", new JSONArray());
            }
            // Alarms are rescheduled from the stored state, since their timers do not survive a
            // restart.
            if (ext.grantedPermissions.contains("alarms")) {
                scheduleAlarms(id);
            }
        }
        // With nothing to host no view is created, and backgroundView stays null.
        if (!anyHost) {
            return;
        }
        WebView view = new WebView(context);
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        view.setWebViewClient(new ExtensionRequestClient(this));
        view.setWebChromeClient(new ExtensionChromeClient(this));
        backgroundView = view;
        // The background view gets only the shared object, with no tab; sourceOf treats extension
        // pages in this view as background or offscreen senders.
        backgroundBinding = bindingFor(view, null, "");
        view.loadUrl(BACKGROUND_HOST);
    }

    /** Stops every running part (pages, ports, timers), then starts the hosts again. */
    public final void destroy() {
        started = false;
        // Iterates over a copy because unregisterEndpoint removes entries from the live view of
        // the router's endpoints.
        for (Object endpoint : new ArrayList(endpoints)) {
            unregisterEndpoint((Endpoint) endpoint);
        }
        dropBackgroundView();
        // Both offscreen maps are emptied, so no createDocument stays pending and the next host
        // page lists no old offscreen URL.
        offscreenUrls.clear();
        pendingOffscreen.clear();
        // A copy of the keys, since cancelAlarms removes each id from alarmTimers.
        for (Object id : new ArrayList(alarmTimers.keySet())) {
            cancelAlarms((String) id);
        }
        mainHandler.post(new LifecycleRunnable(this, 1));
    }

    private void dropBackgroundView() {
        if (backgroundView != null) {
            // Every document the view held is unregistered from the router and the endpoint maps
            // before the view is destroyed.
            for (Object doc : new ArrayList(backgroundBinding.documents.values())) {
                unregisterKey((String) doc);
            }
            // The binding leaves the list, so bindingFor makes a fresh one for the next view.
            bindings.remove(backgroundBinding);
            backgroundView.destroy();
            backgroundView = null;
            backgroundBinding = null;
        }
    }

    private static boolean hasBackground(InstalledExtension ext) {
        JSONObject background = ext.manifest.json.optJSONObject("background");
        // A page, a service worker or a scripts list each count as a background; a background
        // object with none of them does not.
        return background != null && (background.has("page") || background.has("service_worker") || background.has("scripts"));
    }

    private void stopExtension(String id) {
        // A copy, because unregisterKey removes from connectedEndpoints while the loop runs.
        for (Object item : new ArrayList(connectedEndpoints.values())) {
            CallSource source = (CallSource) item;
            if (source.extension.manifest.extensionId.equals(id)) {
                unregisterKey(source.sender.documentId);
            }
        }
        for (Object item : new ArrayList(bindings)) {
            WebViewBinding binding = (WebViewBinding) item;
            // The extension's content objects leave the binding list, so a later bindingFor for
            // this extension creates a new binding.
            if (binding.extensionId.equals(id)) {
                bindings.remove(binding);
            }
        }
        // Menus and actions are changed under their own locks, the same ones the API calls take on
        // executor threads.
        synchronized (menus) {
            menus.remove(id);
        }
        synchronized (actions) {
            actions.remove(id);
        }
        cancelAlarms(id);
        offscreenUrls.remove(id);
        // Events still queued for a background page that never connected are dropped with the
        // extension.
        queuedEvents.remove(id);
    }

    // ---- page contexts, messages and events

    /** The object a page calls as window.&lt;bridge&gt;: every message goes to the host. */
    public static final class PageBridge {
        public final ExtensionHost host;
        public final WebViewBinding binding;

        public PageBridge(ExtensionHost host, WebViewBinding binding) {
            this.host = host;
            this.binding = binding;
        }

        @JavascriptInterface
        public void postMessage(String message) {
            // Interface methods run on a WebView binder thread; posting moves receive and every
            // map it touches onto the main thread, in the order messages arrive.
            host.mainHandler.post(() -> host.receive(binding, message));
        }

        /** The synchronous calls (getManifest, getURL, getMessage), answered at once. */
        @JavascriptInterface
        public String callSync(String message) {
            // Answered on the calling binder thread while the page's script waits for the returned
            // string.
            return host.callSync(binding, message);
        }
    }

    private WebViewBinding bindingFor(WebView view, TabHandle tab, String extensionId) {
        // An existing binding for the same view and extension id is reused, so each interface name
        // is added once per view.
        for (Object item : bindings) {
            WebViewBinding binding = (WebViewBinding) item;
            if (binding.webView == view && binding.extensionId.equals(extensionId)) {
                return binding;
            }
        }
        // For example the id "abcdefghijklmnopabcdefghijklmnop" gives
        // "__kjExt_abcdefghijklmnopabcdefghijklmnop", while the shared object uses "__kjExt".
        String name = extensionId.isEmpty() ? BRIDGE : BRIDGE + "_" + extensionId;
        WebViewBinding binding = new WebViewBinding(view, tab, extensionId, name, null);
        // A WebView makes an added interface object visible to pages loaded after the call, which
        // is why tabs bind their objects at onBeforeNavigate.
        view.addJavascriptInterface(new PageBridge(this, binding), name);
        bindings.add(binding);
        return binding;
    }

    /** The page context a message comes from, registered as an endpoint on its first message. */
    private CallSource sourceOf(WebViewBinding binding, JSONObject message) throws JSONException {
        String url = message.optString("url");
        String id = binding.extensionId.isEmpty() ? message.optString("ext") : binding.extensionId;
        // An extension's own content object speaks for a content script, whatever url it gives.
        boolean extensionPage = binding.extensionId.isEmpty() && UrlUtils.hostOf(url).equals(id + HOST_SUFFIX);
        // A page of the shared views speaks only for the extension whose origin it has.
        if (binding.extensionId.isEmpty() && !extensionPage) {
            return null;
        }
        // A tab or page view must really show that extension's page; the background view loads
        // nothing else.
        if (binding.extensionId.isEmpty() && binding != backgroundBinding
                && !UrlUtils.hostOf(String.valueOf(binding.webView.getUrl())).equals(id + HOST_SUFFIX)) {
            return null;
        }
        // Every frame of a view shares its object: a frame speaks for the extension whose key it gives.
        if (!givesKey(binding, message, id)) {
            return null;
        }
        InstalledExtension ext = enabledExtension(id);
        if (ext == null) {
            return null;
        }
        // The document id is chosen by the page; the first message with a given id registers it,
        // so a document's type, tab and frame number are fixed by its first message.
        String doc = message.getString("doc");
        CallSource known = (CallSource) connectedEndpoints.get(doc);
        if (known != null) {
            return known;
        }
        // A content object gives "content"; the shared object gives "offscreen" in the background
        // view when the URL equals the recorded offscreen URL, "background" otherwise, and
        // "extension" in any other view.
        String type = !extensionPage ? "content" : binding == backgroundBinding ? (url.equals(offscreenUrls.get(id)) ? "offscreen" : "background") : "extension";
        Integer tabId = binding.tab != null ? Integer.valueOf(binding.tab.id) : null;
        // The frame the message came from: a tab's top document is frame 0, any other the next
        // number after those of the documents its view holds.
        int frameId = 0;
        // A message without "top" counts as the top document, and a view with no tab always gets
        // frame 0.
        if (tabId != null && !message.optBoolean("top", true)) {
            for (Object item : connectedEndpoints.values()) {
                CallSource other = (CallSource) item;
                if (other.binding.webView == binding.webView) {
                    // Only documents of the same WebView count, whatever their extension; with
                    // frames 0 and 2 already known, a new subframe gets 3.
                    frameId = Math.max(frameId, other.sender.frameId);
                }
            }
            frameId++;
        }
        SenderContext sender = new SenderContext(id, type, tabId, frameId, doc, url);
        // Replies and events for this document go to the page's object named after its binding
        // with "_in" added.
        CallSource source = new CallSource(ext, sender, binding, new l2.ReplyTarget(binding.webView, binding.bridge + "_in"), null);
        // The router learns the document under its id, so ports, runtime.sendMessage and broadcast
        // events can reach it.
        portRouter.endpoints.put(doc, new Endpoint(doc, sender, new L2.a_2(15, source)));
        connectedEndpoints.put(doc, source);
        // The binding records the document, so dropping the view or the tab can unregister it.
        binding.documents.put(doc, doc);
        return source;
    }

    /** A message through an extension's own object needs no key; one through a shared object gives the extension's. */
    private boolean givesKey(WebViewBinding binding, JSONObject message, String id) {
        // The page's "secret" is read with a default of empty text, and before a runtime script
        // has been served with a key for this id the map holds no key, so no message through a
        // shared object matches then.
        return !binding.extensionId.isEmpty() || message.optString("secret").equals(pageKeys.get(id));
    }

    private CallSource contextOf(InstalledExtension ext) {
        // A background sender with an empty document id and no binding, reply proxy or call id;
        // postReply sends nothing for a source without a proxy.
        return new CallSource(ext, new SenderContext(ext.manifest.extensionId, "background", null, 0, "", ext.manifest.getResourceUrl("")), null, null, null);
    }

    final void receive(WebViewBinding binding, String text) {
        try {
            JSONObject message = new JSONObject(text);
            // A message that no extension context may send is dropped without a reply.
            CallSource source = sourceOf(binding, message);
            if (source == null) {
                return;
            }
            String doc = source.sender.documentId;
            switch (message.optString("kind")) {
                case "hello":
                    connected(source);
                    break;
                case "call": {
                    String method = message.getString("method");
                    String callId = message.getString("id");
                    JSONArray args = message.optJSONArray("args");
                    // Each call gets its own CallSource whose origin is the page's call id, so the
                    // reply posted later carries the id the page waits on.
                    CallSource call = new CallSource(source.extension, source.sender, binding, source.proxy, callId);
                    ExecutionTask task = new ExecutionTask(this, source.extension, call, method, args == null ? new JSONArray() : args, source.proxy, callId);
                    (method.equals("fetch") ? cachedExecutor : serialExecutor).execute(task);
                    break;
                }
                case "respond": {
                    String key = message.getString("key");
                    // The key is the one runtime.sendMessage put in the event's arguments; a reply
                    // for a call already resolved finds nothing and is ignored.
                    PendingCall call = (PendingCall) portRouter.pendingReplies.get(key);
                    if (call == null) {
                        break;
                    }
                    // A real result resolves the call at once. "none" means this receiver will not
                    // answer; with receivers A and B, A's "none" leaves {B}, and B's "none"
                    // empties the set and resolves the call with the closed-port error.
                    if (!message.optBoolean("none")) {
                        portRouter.resolvePendingCall(key, message.opt("result"), null);
                    } else if (call.receivers.remove(doc) && call.receivers.isEmpty()) {
                        portRouter.resolvePendingCall(key, null, "The message port closed before a response was received.");
                    }
                    break;
                }
                case "connect":
                    connect(source, message);
                    break;
                case "result": {
                    // a frame's executeScript result, under the key its collector waits on
                    W2.c_2 collector = (W2.c_2) pendingInjections.remove(message.getString("key"));
                    if (collector != null) {
                        // The value is quoted first, because injectionResult reads its input as a
                        // JSON string literal, as evaluateJavascript delivers it for the main
                        // frame.
                        collector.k(new K2.k_2(injectionResult(JSONObject.quote(message.optString("value")))));
                    }
                    break;
                }
                case "port": {
                    String portId = message.getString("id");
                    app.extension3.Channel channel = (app.extension3.Channel) portRouter.pendingConnections.get(portId);
                    if (channel == null) {
                        break;
                    }
                    // Either side may close the port; a message from the opener goes to every
                    // receiver, one from a receiver goes back to the opener only, and one from any
                    // other document is ignored.
                    if (message.optString("op").equals("disconnect")) {
                        portRouter.removePendingConnection(portId, doc);
                    } else if (channel.sender.equals(doc)) {
                        for (Object receiver : new ArrayList(channel.receivers)) {
                            MessagePorts.sendPortMessage$default(portRouter, (String) receiver, portId, "message", message.opt("message"), null, 16);
                        }
                    } else if (channel.receivers.contains(doc)) {
                        MessagePorts.sendPortMessage$default(portRouter, channel.sender, portId, "message", message.opt("message"), null, 16);
                    }
                    break;
                }
                default:
                    break;
            }
        } catch (JSONException ignored) {
            // a malformed message from a page is dropped
        }
    }

    /** A context said hello: queued events go to a background page, an offscreen wait ends. */
    private void connected(CallSource source) {
        String id = source.sender.extensionId;
        if (source.sender.type.equals("background")) {
            // Queued events go out in the order they were queued, each in the same event shape
            // that sendEvent's broadcasts use.
            List queued = (List) queuedEvents.remove(id);
            if (queued != null) {
                Endpoint endpoint = (Endpoint) portRouter.endpoints.get(source.sender.documentId);
                for (Object item : queued) {
                    K2.h_2 event = (K2.h_2) item;
                    try {
                        endpoint.sendFunction.invoke(new JSONObject().put("v", 1).put("kind", "event").put("api", event.K).put("args", event.L));
                    } catch (JSONException ignored) {
                        // names and arrays always fit
                    }
                }
            }
        } else if (source.sender.type.equals("offscreen")) {
            // The offscreen document's hello completes the createDocument call that waits for it.
            W2.c_2 resolve = (W2.c_2) pendingOffscreen.remove(id);
            if (resolve != null) {
                resolve.k(new K2.k_2(null));
            }
        }
    }

    private void connect(CallSource source, JSONObject message) throws JSONException {
        String portId = message.getString("id");
        String doc = source.sender.documentId;
        Endpoint from = (Endpoint) portRouter.endpoints.get(doc);
        // The target tab and frame are both optional; without a tabId the router picks the
        // endpoints by its own rules.
        Integer tabId = message.has("tabId") ? Integer.valueOf(message.getInt("tabId")) : null;
        Integer frameId = message.has("frameId") ? Integer.valueOf(message.getInt("frameId")) : null;
        ArrayList targets = portRouter.findMatchingEndpoints(from, tabId, frameId, null);
        if (targets.isEmpty()) {
            // The opener gets a disconnect with the usual error when no endpoint matches, and no
            // channel is stored.
            MessagePorts.sendPortMessage$default(portRouter, doc, portId, "disconnect", null, "Could not establish connection. Receiving end does not exist.", 8);
            return;
        }
        LinkedHashSet receivers = new LinkedHashSet();
        for (Object target : targets) {
            receivers.add(((Endpoint) target).key);
        }
        // The channel is stored before onConnect goes out, so the first port message from any
        // receiver finds it.
        portRouter.pendingConnections.put(portId, new app.extension3.Channel(doc, message.optString("name"), receivers));
        // Every receiver gets the same arguments: the port id, the port name and the opener's
        // sender JSON.
        JSONArray args = new JSONArray().put(portId).put(message.optString("name")).put(source.sender.toJson());
        for (Object target : targets) {
            ((Endpoint) target).sendFunction.invoke(new JSONObject().put("v", 1).put("kind", "event").put("api", "runtime.onConnect").put("args", args));
        }
    }

    /** Sends runtime.onMessage to the matching endpoints; the first response answers the call. */
    private Object sendMessage(CallSource source, Integer tabId, Integer frameId, String documentId, Object message) {
        // The endpoint lookups and the pending-reply map live on the main thread; the caller gets
        // PENDING at once, and the answer arrives through the page's "respond" message.
        mainHandler.post(() -> {
            try {
                Endpoint from = (Endpoint) portRouter.endpoints.get(source.sender.documentId);
                ArrayList targets = from == null ? new ArrayList() : portRouter.findMatchingEndpoints(from, tabId, frameId, documentId);
                if (targets.isEmpty()) {
                    // Without a matching receiver the call fails at once with the usual error
                    // text.
                    postReply(this, source.proxy, source.origin, a.a_2.C(new IllegalStateException("Could not establish connection. Receiving end does not exist.")));
                    return;
                }
                // A fresh random key per call; receivers send it back with "respond", and
                // receive() uses it to find the PendingCall.
                String key = UUID.randomUUID().toString();
                LinkedHashSet receivers = new LinkedHashSet();
                for (Object target : targets) {
                    receivers.add(((Endpoint) target).key);
                }
                portRouter.pendingReplies.put(key, new PendingCall(from.key, source.origin, receivers, new app.browser.UnitAction(0)));
                // A null message travels as JSON null; the third argument is the key the receivers
                // must answer with.
                JSONArray args = new JSONArray().put(message == null ? JSONObject.NULL : message).put(source.sender.toJson()).put(key);
                for (Object target : targets) {
                    ((Endpoint) target).sendFunction.invoke(new JSONObject().put("v", 1).put("kind", "event").put("api", "runtime.onMessage").put("args", args));
                }
            } catch (JSONException e) {
                postReply(this, source.proxy, source.origin, a.a_2.C(e));
            }
        });
        return PENDING;
    }

    public final void unregisterEndpoint(Endpoint endpoint) {
        unregisterKey(endpoint.key);
    }

    private void unregisterKey(String key) {
        portRouter.disconnectEndpoint(key);
        connectedEndpoints.remove(key);
        // Removes the document from whichever binding recorded it, so no binding keeps a stale
        // document id.
        for (Object item : bindings) {
            ((WebViewBinding) item).documents.values().remove(key);
        }
    }

    /** Sends an event to every context of the extension, or queues it until its background page connects. */
    public final void sendEvent(String id, String name, Object[] args) {
        // Callable from any thread; off the main thread the whole call is posted and repeated
        // there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> sendEvent(id, name, args));
            return;
        }
        JSONArray array = new JSONArray();
        for (Object arg : args) {
            // Each argument is wrapped for JSON, and a null becomes JSON null, so the array always
            // has one entry per argument.
            array.put(arg == null ? JSONObject.NULL : JSONObject.wrap(arg));
        }
        boolean delivered = false;
        // Any connected context of the extension, of any type, counts as a place the event can be
        // delivered.
        for (Object item : connectedEndpoints.values()) {
            if (((CallSource) item).sender.extensionId.equals(id)) {
                delivered = true;
                break;
            }
        }
        InstalledExtension ext = enabledExtension(id);
        // Queued only when nothing of the extension is connected and it has a background page that
        // will say hello; otherwise the event is broadcast at once and is lost if no context
        // listens.
        if (!delivered && ext != null && hasBackground(ext)) {
            queueEvent(id, name, array);
        } else {
            MessagePorts.broadcastEvent$default(portRouter, id, name, array);
        }
    }

    private void queueEvent(String id, String name, JSONArray args) {
        List queue = (List) queuedEvents.get(id);
        if (queue == null) {
            queue = new ArrayList();
            queuedEvents.put(id, queue);
        }
        queue.add(new K2.h_2(name, args));
    }

    public static JSONObject createReply(String id, Object result, String error) {
        try {
            // "undefined" is true exactly when the result is null; a null id makes put drop the
            // key, so synchronous replies carry no id.
            JSONObject reply = new JSONObject().put("v", 1).put("kind", "reply").put("id", id)
                    .put("result", result == null ? JSONObject.NULL : result).put("undefined", result == null);
            if (error != null) {
                reply.put("error", error);
            }
            return reply;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Answers call origin through the page's proxy with value, or with its failure's message. */
    public static void postReply(ExtensionHost host, JavaScriptReplyProxy proxy, String origin, Object value) {
        // PENDING means another path answers later, and a source without a proxy, such as a
        // synchronous call or the synthetic background context, gets no posted reply.
        if (value == PENDING || proxy == null) {
            return;
        }
        // A failed value is answered with its message, or with its toString when the message is
        // null.
        Throwable failure = K2.Result.a(value);
        if (failure != null) {
            proxy.postMessage(createReply(origin, null, failure.getMessage() != null ? failure.getMessage() : failure.toString()).toString());
        } else {
            // Unit and one other marker value reply with no result, which the page sees through
            // the "undefined" flag.
            proxy.postMessage(createReply(origin, value == Unit.INSTANCE || value == K2.o_2.a ? null : JSONObject.wrap(value), null).toString());
        }
    }

    final String callSync(WebViewBinding binding, String text) {
        try {
            JSONObject message = new JSONObject(text);
            String id = binding.extensionId.isEmpty() ? message.optString("ext") : binding.extensionId;
            InstalledExtension ext = enabledExtension(id);
            // A tab or page view of the shared objects must really show that extension's page, and
            // the frame must give that extension's key.
            if (ext == null || binding.extensionId.isEmpty() && binding != backgroundBinding
                    && !UrlUtils.hostOf(String.valueOf(onMain(binding.webView::getUrl))).equals(id + HOST_SUFFIX)
                    || !givesKey(binding, message, id)) {
                return createReply(null, null, "Extension context invalidated.").toString();
            }
            JSONArray args = message.optJSONArray("args");
            // The shared object speaks as the extension's background context; a content object
            // speaks as a content sender with no tab or binding frame, so callApi keeps content
            // limits on synchronous calls too.
            CallSource source = binding.extensionId.isEmpty() ? contextOf(ext)
                    : new CallSource(ext, new SenderContext(id, "content", null, 0, message.optString("doc"), message.optString("url")), binding, null, null);
            Object result = callApi(ext, source, message.getString("method"), args == null ? new JSONArray() : args);
            return createReply(null, JSONObject.wrap(result), null).toString();
        } catch (Throwable e) {
            return createReply(null, null, String.valueOf(e.getMessage())).toString();
        }
    }

    // ---- the API

    /** Runs one API call of ext from source; PENDING means the reply is posted later. */
    public final Object callApi(InstalledExtension ext, CallSource source, String method, JSONArray args) throws Exception {
        ExtensionManifest manifest = ext.manifest;
        String id = manifest.extensionId;
        // "storage.local.get" gives namespace "storage" and name "local.get"; a method without a
        // dot gives the whole method as namespace and an empty name.
        int dot = method.indexOf('.');
        String ns = dot < 0 ? method : method.substring(0, dot);
        String name = dot < 0 ? "" : method.substring(dot + 1);
        // Many calls take an options object first; a missing or non-object first argument gives an
        // empty object, so optX reads on it return defaults.
        JSONObject first = args.optJSONObject(0) != null ? args.optJSONObject(0) : new JSONObject();
        // A content script's object, which the page's own scripts reach too, gets runtime's messaging
        // calls, storage and i18n only.
        if (source.sender.type.equals("content") && !ns.equals("storage") && !ns.equals("i18n")
                && !(ns.equals("runtime") && MessagePorts.allowedApiNames.contains(name))) {
            throw new IllegalStateException("内容脚本不能调用 " + method);
        }
        switch (ns) {
            case "storage": {
                requirePermission(ext, "storage");
                // The storage name holds area and operation, for example "local.get" gives area
                // "local" and operation "get"; content callers and the unlimitedStorage grant are
                // passed on for the store's own limits.
                int split = name.indexOf('.');
                return storage.handleStorage(id, name.substring(0, split), name.substring(split + 1), args,
                        source.sender.type.equals("content"), ext.grantedPermissions.contains("unlimitedStorage"));
            }
            case "alarms": {
                requirePermission(ext, "alarms");
                Object result = bridge.callAlarms(id, name, args);
                // Every alarms call is followed by a reschedule on the main thread, which rebuilds
                // the extension's timers from the stored alarms.
                mainHandler.post(() -> scheduleAlarms(id));
                return result;
            }
            case "notifications":
                requirePermission(ext, "notifications");
                return notificationHandler().dispatch(ext, name, args);
            case "declarativeNetRequest": {
                // The host-access variant of the permission is enough on its own; only without it
                // is declarativeNetRequest required.
                if (!ext.grantedPermissions.contains("declarativeNetRequestWithHostAccess")) {
                    requirePermission(ext, "declarativeNetRequest");
                }
                Object result = ruleStore.dispatchCall(ext, name, args);
                // Calls whose name starts with "update" change rules, so the combined ruleset of
                // every installed extension is compiled again before the reply.
                if (name.startsWith("update")) {
                    ruleStore.compileExtensionRules(getExtensions());
                }
                return result;
            }
            case "i18n":
                switch (name) {
                    case "getMessage": {
                        // substitutions: one string or an array of them
                        Object given = args.isNull(1) ? new JSONArray() : args.get(1);
                        return ExtensionManifest.localizeMessage(manifest, args.getString(0),
                                given instanceof JSONArray ? AppUtils.toList((JSONArray) given) : Collections.singletonList(String.valueOf(given)));
                    }
                    case "getUILanguage":
                        // The UI language is fixed, whatever the device locale.
                        return "zh-CN";
                    case "getAcceptLanguages":
                        return new JSONArray().put("zh-CN");
                    default:
                        break;
                }
                break;
            case "runtime":
            case "extension":
                switch (name) {
                    case "getManifest":
                        return manifest.json;
                    case "getURL":
                        return manifest.getResourceUrl(args.getString(0));
                    case "getPlatformInfo":
                        return new JSONObject().put("os", "android").put("arch", "arm").put("nacl_arch", "arm");
                    case "isAllowedFileSchemeAccess":
                        return Boolean.FALSE;
                    case "openOptionsPage":
                        // Opening a tab is main-thread work, so the call returns at once and the
                        // page opens later.
                        mainHandler.post(() -> openOptionsPage(id));
                        return null;
                    case "reload":
                        // Reload stops this extension's running parts and then restarts every
                        // host, since all background pages share one view.
                        mainHandler.post(() -> {
                            stopExtension(id);
                            restartHosts();
                        });
                        return null;
                    case "setUninstallURL":
                        // Saved in the extension's state and persisted, where unloadExtension
                        // reads it back.
                        stateStore.jsonFor(id).put("uninstallUrl", args.optString(0));
                        stateStore.persist(id);
                        return null;
                    case "sendMessage": {
                        // (message), (message, options) or (extensionId, message[, options])
                        boolean targeted = args.length() > 1 && args.opt(0) instanceof String && EXTENSION_ID.matcher(args.getString(0)).matches();
                        if (targeted && !args.getString(0).equals(id)) {
                            throw new IllegalStateException("不支持向其他扩展发送消息");
                        }
                        // The message is the first argument, or the second for a call that names
                        // the extension.
                        return sendMessage(source, null, null, null, args.opt(targeted ? 1 : 0));
                    }
                    default:
                        break;
                }
                break;
            case "tabs":
                return tabsApi(ext, source, name, args, first);
            case "windows":
                switch (name) {
                    case "getCurrent":
                    case "getLastFocused":
                        // One fixed window, id 1, stands for the whole browser; populate adds
                        // every tab.
                        return windowJson(ext, source, first.optBoolean("populate"));
                    case "getAll":
                        return new JSONArray().put(windowJson(ext, source, first.optBoolean("populate")));
                    case "create":
                        return onMain(() -> {
                            // A new window is a new tab; the returned window carries just that
                            // tab.
                            Tab tab = tabs.openNewTab(first.optString("url", "about:blank"), true);
                            return windowJson(ext, source, false).put("tabs", new JSONArray().put(tabToJson(source, tab)));
                        });
                    default:
                        break;
                }
                break;
            case "scripting":
                requirePermission(ext, "scripting");
                switch (name) {
                    case "executeScript":
                        // scripting.executeScript replies with result objects per frame;
                        // tabs.executeScript passes true for bare results.
                        return executeScript(ext, source, first.getJSONObject("target").getInt("tabId"), first, false);
                    case "insertCSS":
                    case "removeCSS":
                        return styleSheet(ext, source, first.getJSONObject("target").getInt("tabId"), first, name.equals("insertCSS"));
                    case "registerContentScripts":
                    case "updateContentScripts":
                    case "unregisterContentScripts":
                    case "getRegisteredContentScripts":
                        return registeredScripts(ext, name, args);
                    default:
                        break;
                }
                break;
            case "action":
            case "browserAction":
            case "pageAction":
                return actionApi(ext, name, args, first);
            case "contextMenus":
            case "menus":
                requirePermission(ext, "contextMenus");
                return menusApi(ext, name, args);
            case "permissions":
                return permissionsApi(ext, source, name, first);
            case "offscreen":
                requirePermission(ext, "offscreen");
                return offscreenApi(ext, source, name, first);
            case "management":
                if (name.equals("getSelf")) {
                    return new JSONObject().put("id", id).put("name", manifest.getName()).put("version", manifest.getVersion())
                            .put("enabled", ext.enabled).put("type", "extension").put("installType", ext.source.equals("store") ? "normal" : "sideload");
                }
                break;
            case "fetch":
                // The fetch gets a host set built from the extension's grants, which answers
                // contains() for any host.
                return bridge.handleFetch(args.getString(0), args.optJSONObject(1) != null ? args.optJSONObject(1) : new JSONObject(), permittedHosts(ext));
            default:
                break;
        }
        // An unknown namespace, or an unknown name in a namespace whose switch falls through, ends
        // here with an error naming the method.
        throw new IllegalStateException("不支持 " + method);
    }

    private static void requirePermission(InstalledExtension ext, String permission) {
        // A missing grant throws; the caller's error reply names the permission that was missing.
        if (!ext.grantedPermissions.contains(permission)) {
            throw new IllegalStateException("缺少权限：" + permission);
        }
    }

    private Object tabsApi(InstalledExtension ext, CallSource source, String name, JSONArray args, JSONObject first) throws Exception {
        switch (name) {
            case "query": {
                // The url filter may be one string or a list of patterns.
                List urls = first.opt("url") instanceof String ? Collections.singletonList(first.getString("url")) : AppUtils.optStringList(first, "url");
                // currentWindow wins, lastFocusedWindow stands in for it, and any unset filter is
                // null so the tab filter ignores it.
                TabQuery query = new TabQuery(first.has("active") ? Boolean.valueOf(first.getBoolean("active")) : null,
                        first.has("currentWindow") ? Boolean.valueOf(first.getBoolean("currentWindow")) : first.has("lastFocusedWindow") ? Boolean.valueOf(first.getBoolean("lastFocusedWindow")) : null,
                        first.has("windowId") ? Integer.valueOf(first.getInt("windowId")) : null, urls,
                        first.has("title") ? first.getString("title") : null, first.has("status") ? first.getString("status") : null);
                return onMain(() -> {
                    JSONArray result = new JSONArray();
                    for (Object tab : tabs.filterTabs(query)) {
                        result.put(tabToJson(source, (Tab) tab));
                    }
                    return result;
                });
            }
            case "get":
                return onMain(() -> {
                    Tab tab = tabInfo(args.getInt(0));
                    if (tab == null) {
                        // An unknown id fails with the same text pages get elsewhere for a missing
                        // tab.
                        throw new IllegalStateException("No tab with id: " + args.getInt(0));
                    }
                    return tabToJson(source, tab);
                });
            case "getCurrent":
                // getCurrent answers null outside a tab, such as for background and popup pages.
                return source.sender.tabId == null ? null : onMain(() -> {
                    Tab tab = tabInfo(source.sender.tabId);
                    return tab == null ? null : tabToJson(source, tab);
                });
            case "create":
                // A new tab is active unless the options say active: false; without a url it opens
                // about:blank.
                return onMain(() -> tabToJson(source, tabs.openNewTab(first.optString("url", "about:blank"), first.optBoolean("active", true))));
            case "update": {
                // Both update(tabId, props) and update(props) are accepted; the second form acts
                // on the current tab, read on the main thread.
                boolean withId = args.opt(0) instanceof Integer;
                JSONObject props = withId ? args.optJSONObject(1) : first;
                return onMain(() -> {
                    int tabId = withId ? args.getInt(0) : currentTabId();
                    String url = props != null && props.has("url") ? props.getString("url") : null;
                    Boolean active = props != null && props.has("active") ? Boolean.valueOf(props.getBoolean("active")) : null;
                    return tabToJson(source, tabs.navigateTab(tabId, url, active));
                });
            }
            case "reload": {
                boolean withId = args.opt(0) instanceof Integer;
                JSONObject props = withId ? args.optJSONObject(1) : first;
                return onMain(() -> {
                    tabs.reloadTab(withId ? args.getInt(0) : currentTabId(), props != null && props.optBoolean("bypassCache"));
                    return null;
                });
            }
            case "remove": {
                // Takes one id or an array of ids; ids of tabs already gone are skipped without an
                // error.
                JSONArray ids = args.optJSONArray(0) != null ? args.optJSONArray(0) : new JSONArray().put(args.getInt(0));
                return onMain(() -> {
                    for (int i = 0; i < ids.length(); i++) {
                        TabState tab = tabState(ids.getInt(i));
                        if (tab != null) {
                            tabManager.closeTab(tab.id, true);
                        }
                    }
                    return null;
                });
            }
            case "sendMessage": {
                JSONObject options = args.optJSONObject(2);
                // tabs.sendMessage(tabId, message, options): frameId and documentId in the options
                // narrow the receivers.
                return sendMessage(source, args.getInt(0), options != null && options.has("frameId") ? Integer.valueOf(options.getInt("frameId")) : null,
                        options != null && options.has("documentId") ? options.getString("documentId") : null, args.opt(1));
            }
            case "executeScript": {
                boolean withId = args.opt(0) instanceof Integer;
                JSONObject details = withId ? args.getJSONObject(1) : first;
                // Without a tab id the current tab is read on the main thread before the script is
                // built.
                int tabId = withId ? args.getInt(0) : onMain(this::currentTabId);
                return executeScript(ext, source, tabId, details, true);
            }
            case "insertCSS": {
                boolean withId = args.opt(0) instanceof Integer;
                JSONObject details = withId ? args.getJSONObject(1) : first;
                return styleSheet(ext, source, withId ? args.getInt(0) : onMain(this::currentTabId), details, true);
            }
            default:
                throw new IllegalStateException("不支持 tabs." + name);
        }
    }

    private JSONObject windowJson(InstalledExtension ext, CallSource source, boolean populate) throws Exception {
        // Fixed values for the one window; populate lists every tab through an empty query.
        JSONObject window = new JSONObject().put("id", 1).put("focused", true).put("top", 0).put("left", 0)
                .put("incognito", false).put("type", "normal").put("state", "normal").put("alwaysOnTop", false);
        if (populate) {
            JSONArray list = onMain(() -> {
                JSONArray result = new JSONArray();
                for (Object tab : tabs.filterTabs(new TabQuery(null, null, null, Collections.emptyList(), null, null))) {
                    result.put(tabToJson(source, (Tab) tab));
                }
                return result;
            });
            window.put("tabs", list);
        }
        return window;
    }

    /** What an extension context may see of a tab: url, title and icon only with access to it. */
    public final JSONObject tabToJson(CallSource context, Tab tab) {
        try {
            JSONObject json = new JSONObject().put("id", tab.id).put("index", tab.index).put("windowId", 1)
                    .put("active", tab.active).put("highlighted", tab.active).put("selected", tab.active).put("pinned", false)
                    .put("incognito", false).put("discarded", false).put("autoDiscardable", true).put("status", tab.status);
            InstalledExtension ext = context.extension;
            // The id, index and status are always given; url, title and icon need the tabs
            // permission, a host grant matching the tab's URL, or an activeTab grant for this tab.
            if (ext.grantedPermissions.contains("tabs") || mayAccessUrl(ext, tab.url) || hasActiveTab(ext.manifest.extensionId, tab.id)) {
                json.put("url", tab.url).put("title", tab.title);
                if (tab.favIconUrl != null) {
                    json.put("favIconUrl", tab.favIconUrl);
                }
            }
            return json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private boolean hasActiveTab(String id, int tabId) {
        // True when any grant recorded for this extension id matches this tab id; grants stay
        // until the tab navigates or closes.
        for (Object item : grantedTabs) {
            K2.h_2 grant = (K2.h_2) item;
            if (grant.K.equals(id) && ((Number) grant.L).intValue() == tabId) {
                return true;
            }
        }
        return false;
    }

    /** Drops what was kept for a tab that is gone: grants, action overrides and its pages' contexts. */
    public final void clearTabState(TabHandle tab) {
        tabAllowlist.remove(tab.id);
        // Drops every activeTab grant recorded for this tab.
        grantedTabs.removeIf(pair -> (Boolean) new IdFilter(tab, 1).k(pair));
        synchronized (actions) {
            // Per-tab action overrides of every extension go, keyed by the tab id as text.
            for (Object state : actions.values()) {
                ((JSONObject) state).optJSONObject("tabs").remove(String.valueOf(tab.id));
            }
        }
        // A copy, because the loop removes bindings; each of the tab's bindings first unregisters
        // every document it recorded.
        for (Object item : new ArrayList(bindings)) {
            WebViewBinding binding = (WebViewBinding) item;
            if (tab.equals(binding.tab)) {
                for (Object doc : new ArrayList(binding.documents.values())) {
                    unregisterKey((String) doc);
                }
                bindings.remove(binding);
            }
        }
    }

    private TabStateHolder tabHolder() {
        return tabManager.tabCoordinator;
    }

    private TabState tabState(int tabId) {
        try {
            // The lookup throws for an unknown id; null is returned instead so callers can test
            // for a closed tab.
            return TabStateHolder.tabById(tabHolder(), tabId);
        } catch (IllegalStateException unknown) {
            return null;
        }
    }

    private Tab tabInfo(int tabId) {
        TabState tab = tabState(tabId);
        return tab == null ? null : tabHolder().tabInfo(tab);
    }

    private int currentTabId() {
        return tabHolder().tabIdOf(tabManager.currentTab()).id;
    }

    private WebView webViewOf(int tabId) {
        TabState tab = tabState(tabId);
        return tab == null ? null : tabManager.webViews.get(tab.id);
    }

    /** Runs work on the main thread and waits for its value; work already on it runs at once. */
    private <T> T onMain(java.util.concurrent.Callable<T> work) throws Exception {
        // On the main thread the work runs at once, which also keeps a main-thread caller from
        // waiting on its own queue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return work.call();
        }
        FutureTask<T> task = new FutureTask<>(work);
        mainHandler.post(task);
        try {
            // The worker thread waits here until the main thread has run the work.
            return task.get();
        } catch (java.util.concurrent.ExecutionException e) {
            // The cause is rethrown, so a reply carries its message, such as "No tab with id: 7",
            // and not the wrapper's.
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    // ---- permissions

    private Object permissionsApi(InstalledExtension ext, CallSource source, String name, JSONObject details) throws Exception {
        ExtensionManifest manifest = ext.manifest;
        // Missing permission or origin lists give empty sets.
        LinkedHashSet perms = new LinkedHashSet(AppUtils.optStringList(details, "permissions"));
        LinkedHashSet origins = new LinkedHashSet(AppUtils.optStringList(details, "origins"));
        switch (name) {
            case "getAll":
                return new JSONObject().put("permissions", new JSONArray(ext.grantedPermissions)).put("origins", new JSONArray(ext.grantedHosts));
            case "contains":
                // Both sets must be fully granted; an empty request is always contained.
                return ext.grantedPermissions.containsAll(perms) && ext.grantedHosts.containsAll(origins);
            case "request": {
                LinkedHashSet declared = new LinkedHashSet(manifest.getPermissions());
                declared.addAll(manifest.getOptionalPermissions());
                LinkedHashSet declaredHosts = new LinkedHashSet(manifest.getHostPermissions());
                declaredHosts.addAll(manifest.getOptionalHostPermissions());
                // Only permissions and origins declared in the manifest, required or optional, may
                // be requested.
                if (!declared.containsAll(perms) || !declaredHosts.containsAll(origins)) {
                    throw new IllegalStateException("只能请求清单中声明的权限");
                }
                // A request already fully granted answers true at once, without a prompt.
                if (ext.grantedPermissions.containsAll(perms) && ext.grantedHosts.containsAll(origins)) {
                    return Boolean.TRUE;
                }
                // The request keeps the page's proxy and call id, so the grant handler can answer
                // after the user decides.
                PendingRequest request = new PendingRequest(this, source.proxy, source.origin);
                PermissionGrantHandler complete = new PermissionGrantHandler(this, request, ext, perms, origins, details);
                // The prompt is published on the main thread, and the call stays pending until the
                // handler completes it.
                mainHandler.post(() -> pendingPermission.setValue(new PermissionPrompt(manifest.extensionId, perms, origins, complete)));
                return PENDING;
            }
            case "remove": {
                // Any permission or origin the manifest requires ends the call with an error; only
                // optional ones can be removed.
                if (!Collections.disjoint(manifest.getPermissions(), perms) || !Collections.disjoint(manifest.getHostPermissions(), origins)) {
                    throw new IllegalStateException("不能移除必需的权限");
                }
                LinkedHashSet granted = new LinkedHashSet(ext.grantedPermissions);
                granted.removeAll(perms);
                LinkedHashSet hosts = new LinkedHashSet(ext.grantedHosts);
                hosts.removeAll(origins);
                // Mask 0x278 keeps enabled, pinned, access, sites and needsPermission.
                extensionStore.saveInstalledInfo(InstalledExtension.copy$default(ext, false, false, null, null, granted, hosts, 0x278));
                // Then a task with the removed permissions and origins is posted to the main
                // thread.
                dispatch(new BridgeTask(this, manifest.extensionId, new JSONObject().put("permissions", new JSONArray(perms)).put("origins", new JSONArray(origins)), 8));
                return Boolean.TRUE;
            }
            default:
                throw new IllegalStateException("不支持 permissions." + name);
        }
    }

    /** The hosts ext may reach, as a set that answers contains() through its host permissions. */
    private Set permittedHosts(InstalledExtension ext) {
        return new AbstractSet() {
            @Override
            public boolean contains(Object host) {
                return host instanceof String && (mayAccessUrl(ext, "https://" + host + "/") || mayAccessUrl(ext, "http://" + host + "/"));
            }

            @Override
            public Iterator iterator() {
                return Collections.emptyIterator();
            }

            @Override
            public int size() {
                return 0;
            }
        };
    }

    private static boolean mayAccessUrl(InstalledExtension ext, String url) {
        // The first granted host pattern that matches the URL decides; an extension with no host
        // grants gets false.
        for (Object pattern : ext.grantedHosts) {
            if (GlobMatcher.matches((String) pattern, url)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the site access setting lets ext's content scripts run on url in the tab. */
    private boolean mayRunOn(InstalledExtension ext, int tabId, String url) {
        String id = ext.manifest.extensionId;
        // "all" runs everywhere and "specific" only on hosts in the extension's site list; any
        // other value needs a click on this tab, through the allowlist or an activeTab grant.
        switch (ext.access) {
            case "all":
                return true;
            case "specific":
                return (Boolean) new SetMembershipPredicate(ext.sites, 1).k(UrlUtils.hostOf(url));
            default: {
                Set allowed = (Set) tabAllowlist.get(tabId);
                return allowed != null && allowed.contains(id) || hasActiveTab(id, tabId);
            }
        }
    }

    // ---- content scripts and injection

    /** webNavigation events of a tab; a committed page gets its content scripts, a completed one its waiting injections. */
    public final void dispatchNavigationEvent(String event, TabHandle tab, String url, FrameId frame) {
        WebView view = webViewOf(tab.id);
        // Objects are bound before the page loads, because an added interface object only shows on
        // pages loaded after it.
        if (event.equals("onBeforeNavigate") && view != null) {
            // The page objects are bound before the page loads: the extension page's own and one
            // per extension for its content scripts.
            if (UrlUtils.isExtensionUrl(url)) {
                bindingFor(view, tab, "");
            }
            for (Object item : getExtensions()) {
                InstalledExtension ext = (InstalledExtension) item;
                if (ext.enabled) {
                    bindingFor(view, tab, ext.manifest.extensionId);
                }
            }
        } else if (event.equals("onCommitted")) {
            // A committed page gets the content scripts of every extension that may run on it.
            injectContentScripts(tab, url, getExtensions());
        } else if (event.equals("onCompleted")) {
            // A copy, since waiters are removed while the loop runs; each waiter of this tab runs
            // once and is gone.
            for (Object item : new ArrayList(tabWaiters)) {
                TabWaiter waiter = (TabWaiter) item;
                if (waiter.tabId.equals(tab)) {
                    tabWaiters.remove(waiter);
                    waiter.task.run();
                }
            }
        }
        // Every enabled extension with webNavigation gets each event, with this frame's id and a
        // fixed parentFrameId of -1.
        for (Object item : getExtensions()) {
            InstalledExtension ext = (InstalledExtension) item;
            if (ext.enabled && ext.grantedPermissions.contains("webNavigation")) {
                try {
                    sendEvent(ext.manifest.extensionId, "webNavigation." + event, new Object[]{new JSONObject().put("tabId", tab.id).put("url", url)
                            .put("frameId", frame.frameId).put("parentFrameId", -1).put("timeStamp", System.currentTimeMillis())});
                } catch (JSONException ignored) {
                    // plain values always fit
                }
            }
        }
    }

    /** An injection that waits for its tab to finish loading. */
    public static final class TabWaiter {
        public final TabHandle tabId;
        public final Runnable task;

        public TabWaiter(TabHandle tabId, Runnable task) {
            this.tabId = tabId;
            this.task = task;
        }
    }

    private void injectContentScripts(TabHandle tab, String url, List extensions) {
        WebView view = webViewOf(tab.id);
        // Nothing is injected into extension pages, a tab without a view, or an unknown URL.
        if (view == null || url == null || UrlUtils.isExtensionUrl(url)) {
            return;
        }
        for (Object item : extensions) {
            InstalledExtension ext = (InstalledExtension) item;
            if (!ext.enabled || !mayRunOn(ext, tab.id, url)) {
                continue;
            }
            ArrayList group = new ArrayList();
            StringBuilder css = new StringBuilder();
            for (JSONObject script : contentScripts(ext)) {
                // A script needs one matching "matches" pattern, and either spelling of the
                // exclusion list removes it.
                if (!matchesAny(script, "matches", url) || matchesAny(script, "exclude_matches", url) || matchesAny(script, "excludeMatches", url)) {
                    continue;
                }
                try {
                    StringBuilder code = new StringBuilder();
                    for (Object path : AppUtils.optStringList(script, "js")) {
                        code.append(new ScriptSourceLoader(ext, 0).k(path)).append('\n');
                    }
                    for (Object path : AppUtils.optStringList(script, "css")) {
                        css.append(new ScriptSourceLoader(ext, 0).k(path)).append('\n');
                    }
                    // A copy of the script entry with all its JS files joined into "jsText", so
                    // the page runtime gets the code and the matching options together.
                    group.add(new JSONObject(script.toString()).put("jsText", code.toString()));
                } catch (RuntimeException | JSONException unreadable) {
                    // a script whose files can't be read is left out
                }
            }
            // An extension with no matching scripts and no CSS gets no injection at all.
            if (group.isEmpty() && css.length() == 0) {
                continue;
            }
            // Content scripts speak through the extension's own object, whose messages need no key
            // and are tied to this extension.
            WebViewBinding binding = bindingFor(view, tab, ext.manifest.extensionId);
            // The runtime script is prepended to each injection. A null runtime context stops the
            // rest; CSS goes in first, then the script group runs with promises for
            // DOMContentLoaded (e) and load (i), each resolving at once when the document is
            // already past that state.
            String code = loadRuntimeScript() + "\n;(function(){var c=window.__kjRuntime(" + JSONObject.quote(binding.bridge) + ","
                    + JSONObject.quote(ext.manifest.extensionId) + ",'content');if(!c)return;" + styleCode(css.toString(), ext.manifest.extensionId, true)
                    + "var b=" + new DnrMapFunction(10).invoke(group) + ";"
                    + "var e=new Promise(function(r){if(document.readyState!=='loading')r();else document.addEventListener('DOMContentLoaded',function(){r()})});"
                    + "var i=new Promise(function(r){if(document.readyState==='complete')r();else addEventListener('load',function(){r()})});"
                    + "b.execute(c,c,window,self,globalThis,document,MutationObserver,e,i);})();";
            view.evaluateJavascript(code, null);
        }
    }

    /** The manifest's content scripts, then the ones registered through scripting. */
    private List<JSONObject> contentScripts(InstalledExtension ext) {
        // Manifest scripts come first, then the ones stored through registerContentScripts, in the
        // stored object's key order.
        ArrayList<JSONObject> scripts = new ArrayList<>();
        for (Object script : ext.manifest.getContentScripts()) {
            scripts.add((JSONObject) script);
        }
        JSONObject registered = stateStore.getObject(ext.manifest.extensionId, "scripts");
        for (Iterator<String> keys = registered.keys(); keys.hasNext(); ) {
            JSONObject script = registered.optJSONObject(keys.next());
            if (script != null) {
                scripts.add(script);
            }
        }
        return scripts;
    }

    private static boolean matchesAny(JSONObject script, String key, String url) {
        // A missing key gives an empty list and so false, which is why an entry without "matches"
        // never injects.
        for (Object pattern : AppUtils.optStringList(script, key)) {
            if (GlobMatcher.matches((String) pattern, url)) {
                return true;
            }
        }
        return false;
    }

    private static String styleCode(String css, String key, boolean insert) {
        // Empty CSS gives no code, so a script group without styles adds no style element.
        if (css.isEmpty()) {
            return "";
        }
        // Removal deletes only style elements tagged with this extension's id whose text equals
        // the CSS exactly; CSS inserted with other text stays.
        String selector = JSONObject.quote("style[data-kj-ext=\"" + key + "\"]");
        return insert
                ? "(function(){var s=document.createElement('style');s.setAttribute('data-kj-ext'," + JSONObject.quote(key) + ");s.textContent=" + JSONObject.quote(css)
                + ";(document.head||document.documentElement).appendChild(s)})();"
                : "document.querySelectorAll(" + selector + ").forEach(function(s){if(s.textContent===" + JSONObject.quote(css) + ")s.remove()});";
    }

    private Object registeredScripts(InstalledExtension ext, String name, JSONArray args) throws JSONException {
        String id = ext.manifest.extensionId;
        // The stored object is changed in place and persisted at the end, for reads too.
        JSONObject registered = stateStore.getObject(id, "scripts");
        switch (name) {
            case "getRegisteredContentScripts": {
                JSONArray result = new JSONArray();
                for (Iterator<String> keys = registered.keys(); keys.hasNext(); ) {
                    result.put(registered.get(keys.next()));
                }
                return result;
            }
            case "unregisterContentScripts": {
                JSONObject filter = args.optJSONObject(0);
                // Without ids, every registered script is unregistered.
                List ids = filter != null && filter.has("ids") ? AppUtils.optStringList(filter, "ids") : new ArrayList(AppUtils.toList(registered.names() == null ? new JSONArray() : registered.names()));
                for (Object scriptId : ids) {
                    registered.remove((String) scriptId);
                }
                break;
            }
            default: {
                JSONArray scripts = args.getJSONArray(0);
                for (int i = 0; i < scripts.length(); i++) {
                    JSONObject script = scripts.getJSONObject(i);
                    String scriptId = script.getString("id");
                    if (name.equals("updateContentScripts")) {
                        // An unknown id fails here, through the stored-script lookup.
                        JSONObject merged = new JSONObject(((JSONObject) new CheckedHandler(1, this, ext).k(scriptId)).toString());
                        // Given keys override the stored ones, so an update may change only
                        // "matches" and keep the JS.
                        for (Iterator<String> keys = script.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            merged.put(key, script.get(key));
                        }
                        script = merged;
                    } else if (registered.has(scriptId)) {
                        // Registering an id that is already registered fails; scripts earlier in
                        // the same array stay in the stored object.
                        throw new IllegalStateException("Duplicate script ID '" + scriptId + "'");
                    }
                    // A runAt value is copied to run_at when the script has none, so registered
                    // scripts carry the same key as manifest ones.
                    if (!script.has("run_at") && script.has("runAt")) {
                        script.put("run_at", script.getString("runAt"));
                    }
                    registered.put(scriptId, script);
                }
                break;
            }
        }
        stateStore.persist(id);
        return null;
    }

    /** scripting.executeScript and tabs.executeScript (bare results) in the frames the target names, by default the main frame. */
    private Object executeScript(InstalledExtension ext, CallSource source, int tabId, JSONObject details, boolean bareResults) throws Exception {
        String code;
        // A func with args [1] as "function(a){return a+1}" gives "(function(a){return
        // a+1}).apply(null,[1])".
        if (details.has("func")) {
            JSONArray funcArgs = details.optJSONArray("args");
            code = "(" + details.getString("func") + ").apply(null," + (funcArgs == null ? "[]" : funcArgs.toString()) + ")";
        } else if (details.has("files")) {
            StringBuilder files = new StringBuilder();
            for (Object path : AppUtils.optStringList(details, "files")) {
                files.append(new ScriptSourceLoader(ext, 0).k(path)).append('\n');
            }
            // The files' texts are joined and run through eval, so the value of the last statement
            // is the result.
            code = "eval(" + JSONObject.quote(files.toString()) + ")";
        } else {
            code = "eval(" + JSONObject.quote((String) new ScriptSourceLoader(ext, 1).k(details)) + ")";
        }
        // The page gets back a JSON string: {"r":value} on success, with undefined sent as null,
        // or {"e":message} when the code throws.
        String wrapped = "(function(){try{var r=" + code + ";return JSON.stringify({r:r===undefined?null:r})}catch(e){return JSON.stringify({e:String(e)})}})()";
        PendingRequest request = new PendingRequest(this, source.proxy, source.origin);
        JSONObject target = details.optJSONObject("target");
        JSONArray frameIds = target != null ? target.optJSONArray("frameIds") : null;
        boolean allFrames = target != null && target.optBoolean("allFrames");
        mainHandler.post(() -> {
            TabState tab = tabState(tabId);
            WebView view = webViewOf(tabId);
            // Access is checked on the main thread when the job runs: a host grant matching the
            // tab's URL or an activeTab grant is needed.
            if (tab == null || view == null || !(mayAccessUrl(ext, tab.getUrl()) || hasActiveTab(ext.manifest.extensionId, tabId))) {
                postReply(this, request.proxy, request.origin, a.a_2.C(new IllegalStateException("Cannot access contents of the page.")));
                return;
            }
            // The frames known for the tab: its main frame and those of the extension's content scripts in it.
            ArrayList known = new ArrayList();
            // The main frame is always known as frame 0; subframes are known only through this
            // extension's content scripts connected in this tab.
            known.add(new FrameInfo(0, null, 0, "content"));
            for (Object item : connectedEndpoints.values()) {
                SenderContext sender = ((CallSource) item).sender;
                if (sender.frameId != 0 && sender.type.equals("content") && sender.extensionId.equals(ext.manifest.extensionId) && Integer.valueOf(tabId).equals(sender.tabId)) {
                    known.add(new FrameInfo(sender.frameId, sender.documentId, sender.frameId, sender.type));
                }
            }
            ArrayList frames = new ArrayList();
            // Each frame id asked for must be known; the first unknown one fails the whole call
            // and nothing runs.
            for (int i = 0; frameIds != null && i < frameIds.length(); i++) {
                FrameMatcher matcher = new FrameMatcher(frameIds.optInt(i));
                int before = frames.size();
                for (Object frame : known) {
                    if ((Boolean) matcher.k(frame)) {
                        frames.add(frame);
                        break;
                    }
                }
                if (frames.size() == before) {
                    postReply(this, request.proxy, request.origin, a.a_2.C(new IllegalStateException("No frame with id " + matcher.frameId + " in tab " + tabId + ".")));
                    return;
                }
            }
            // Without frameIds only the main frame runs, unless allFrames takes every known frame.
            if (frameIds == null) {
                frames.addAll(allFrames ? known : known.subList(0, 1));
            }
            Runnable run = () -> inject(view, frames, wrapped, request, bareResults);
            // A tab still loading defers the run until its onCompleted event.
            if (view.getProgress() < 100) {
                tabWaiters.add(new TabWaiter(new TabHandle(tabId), run));
            } else {
                run.run();
            }
        });
        return PENDING;
    }

    private void inject(WebView view, List frames, String code, PendingRequest request, boolean bareResults) {
        X2.p_2 replied = new X2.p_2();
        ArrayList results = new ArrayList();
        X2.r_2 remaining = new X2.r_2();
        // Counts the frames whose results are still due.
        remaining.K = frames.size();
        String key = UUID.randomUUID().toString();
        LinkedHashMap waiting = new LinkedHashMap();
        InjectionTimeoutTask timeout = new InjectionTimeoutTask(replied, waiting, request, this, key);
        // An empty frameIds array leaves no frames; the reply is an empty array and no timeout is
        // posted.
        if (frames.isEmpty()) {
            postReply(this, request.proxy, request.origin, new JSONArray());
            return;
        }
        for (Object item : frames) {
            FrameInfo frame = (FrameInfo) item;
            // The key names the frame and the call, for example "3:" plus the random key, so
            // results of parallel calls never mix.
            String frameKey = frame.frameId + ":" + key;
            waiting.put(String.valueOf(frame.frameId), frame);
            pendingInjections.put(frameKey, new ResultCollector(replied, results, frame, remaining, this, timeout, request, bareResults));
            // A subframe's content runtime runs the code and answers with a "result" message,
            // which receive() matches to this key; when that document is gone nothing is sent and
            // the timeout answers.
            if (frame.documentId != null) {
                // a subframe: its content script's runtime runs the code and sends the result back
                CallSource document = connectedEndpoints.get(frame.documentId);
                try {
                    if (document != null) {
                        document.proxy.postMessage(new JSONObject().put("v", 1).put("kind", "exec").put("doc", frame.documentId).put("key", frameKey).put("code", code).toString());
                    }
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                continue;
            }
            // The main frame runs the code directly, and the callback hands its value to the
            // frame's collector.
            view.evaluateJavascript(code, value -> {
                W2.c_2 collector = (W2.c_2) pendingInjections.remove(frameKey);
                if (collector != null) {
                    collector.k(new K2.k_2(injectionResult(value)));
                }
            });
        }
        // After ten seconds the timeout task answers for frames that never replied.
        mainHandler.postDelayed(timeout, 10000);
    }

    private static Object injectionResult(String value) {
        try {
            // The value is a JSON string literal whose text is the wrapper's JSON, so a script
            // returning 5 ends as {"r":5} and gives 5.
            JSONObject result = new JSONObject((String) new JSONTokener(value).nextValue());
            return result.has("e") ? a.a_2.C(new IllegalStateException(result.getString("e"))) : result.opt("r");
        } catch (RuntimeException | JSONException e) {
            // Anything unreadable, such as a null value from a page that threw early, becomes the
            // same fixed failure.
            return a.a_2.C(new IllegalStateException("Script result could not be read"));
        }
    }

    private Object styleSheet(InstalledExtension ext, CallSource source, int tabId, JSONObject details, boolean insert) throws Exception {
        // Inline CSS, then each file of "files", then a single "file" are joined into one text.
        String css = details.has("css") ? details.getString("css") : "";
        for (Object path : AppUtils.optStringList(details, "files")) {
            css += new ScriptSourceLoader(ext, 0).k(path);
        }
        if (details.has("file")) {
            css += new ScriptSourceLoader(ext, 0).k(details.getString("file"));
        }
        String code = styleCode(css, ext.manifest.extensionId, insert);
        // Unlike executeScript it does not wait for the page to finish loading; the access check
        // and the run happen at once on the main thread.
        return onMain(() -> {
            TabState tab = tabState(tabId);
            WebView view = webViewOf(tabId);
            if (tab == null || view == null || !(mayAccessUrl(ext, tab.getUrl()) || hasActiveTab(ext.manifest.extensionId, tabId))) {
                throw new IllegalStateException("Cannot access contents of the page.");
            }
            view.evaluateJavascript(code, null);
            return null;
        });
    }

    /**
     * Checks the install's scripts one by one in the hidden WebView (counter is the next index).
     * Each syntax error is recorded; at the end the view is destroyed and next gets the install,
     * with the errors added to its compatibility report.
     */
    public static void checkSyntax(Function1 next, X2.r_2 counter, WebView webView, ArrayList messages, List scripts, ExtensionHost host, PendingInstall pending) {
        int index = counter.K;
        // Past the last script the view is destroyed; with no errors the install goes on
        // unchanged.
        if (index >= scripts.size()) {
            webView.destroy();
            if (messages.isEmpty()) {
                next.invoke(pending);
                return;
            }
            CompatibilityReport report = pending.compatibility;
            ArrayList issues = new ArrayList(report.issues);
            issues.addAll(messages);
            // Any syntax error turns a SUPPORTED report into PARTIAL; any other level is kept.
            CompatibilityLevel level = report.level == CompatibilityLevel.SUPPORTED ? CompatibilityLevel.PARTIAL : report.level;
            next.invoke(new PendingInstall(pending.manifest, pending.root, pending.source, pending.bytes, new CompatibilityReport(level, issues, report.isolationWarning)));
            return;
        }
        // The counter moves on before evaluating, so the next step starts at the following script.
        counter.K = index + 1;
        Pair script = (Pair) scripts.get(index);
        // new Function parses the text without running it; "var x = ;" yields the syntax error's
        // text, valid code yields null.
        String check = "(function(){try{new Function(" + JSONObject.quote((String) script.getSecond()) + ");return null}catch(e){return String(e)}})()";
        // A next that is already the needed callback type is used as it is; otherwise it is
        // wrapped.
        W2.c_2 onDone = next instanceof W2.c_2 ? (W2.c_2) next : new W2.c_2() {
            @Override
            public Object k(Object value) {
                return next.invoke(value);
            }
        };
        webView.evaluateJavascript(check, new ScriptResultCallback2(messages, (String) script.getFirst(), counter, scripts, pending, webView, host, onDone));
    }

    public final String loadRuntimeScript() {
        // The asset is read once; a read failure is rethrown unchecked, so the runtime-script
        // callers fail rather than serve an empty runtime.
        if (runtimeScript == null) {
            try (InputStream in = context.getAssets().open("ext/runtime.js")) {
                runtimeScript = new String(readAll(in), StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        return runtimeScript;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        // Copies in 16 KB chunks until read returns -1.
        for (int read; (read = in.read(buffer)) >= 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    // ---- action, context menus, alarms, offscreen

    private JSONObject actionState(String id) {
        synchronized (actions) {
            JSONObject state = (JSONObject) actions.get(id);
            // The state is made on first use with empty global and tabs layers, so reads create it
            // too.
            if (state == null) {
                try {
                    state = new JSONObject().put("global", new JSONObject()).put("tabs", new JSONObject());
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
                actions.put(id, state);
            }
            return state;
        }
    }

    /** The toolbar action of an extension for a tab: title, icon, popup, badge and enabled. */
    public final JSONObject getExtensionInfo(String id, Integer tabId) {
        InstalledExtension ext = findExtension(id);
        JSONObject info = new JSONObject();
        if (ext == null) {
            return info;
        }
        try {
            ExtensionManifest manifest = ext.manifest;
            // The MV3 action comes first, then browser_action, then page_action.
            JSONObject action = manifest.json.optJSONObject("action");
            if (action == null) {
                action = manifest.json.optJSONObject("browser_action");
            }
            if (action == null) {
                action = manifest.json.optJSONObject("page_action");
            }
            // The action's default icon, else the manifest's icons.
            Object icon = action != null && action.has("default_icon") ? action.get("default_icon") : manifest.json.opt("icons");
            info.put("title", action != null && action.has("default_title") ? action.getString("default_title") : manifest.getName())
                    .put("icon", icon).put("popup", manifest.getDefaultPopup()).put("badgeText", "")
                    .put("enabled", true).put("access", ext.access);
            synchronized (actions) {
                // Read to register the counter, so a screen that calls this method is redrawn
                // after each action write.
                actionWrites.getValue();
                JSONObject state = actionState(id);
                JSONObject tab = tabId == null ? null : state.getJSONObject("tabs").optJSONObject(String.valueOf(tabId));
                // Global overrides are applied first, then the tab's: with global title "A" and
                // tab 5's title "B", tab 5 shows "B" and every other tab "A".
                for (JSONObject layer : new JSONObject[]{state.getJSONObject("global"), tab}) {
                    for (Iterator<String> keys = layer == null ? Collections.<String>emptyIterator() : layer.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        info.put(key, layer.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return info;
    }

    private Object actionApi(InstalledExtension ext, String name, JSONArray args, JSONObject details) throws JSONException {
        String id = ext.manifest.extensionId;
        // The tab comes from a leading integer argument or from tabId in the details; neither
        // gives the global layer.
        Integer tabId = args.opt(0) instanceof Integer ? Integer.valueOf(args.getInt(0)) : details.has("tabId") ? Integer.valueOf(details.getInt("tabId")) : null;
        if (name.startsWith("get")) {
            // getBadgeText reads badgeText, getPopup reads popup, and every other getter reads the
            // title.
            return getExtensionInfo(id, tabId).opt(name.equals("getBadgeText") ? "badgeText" : name.equals("getPopup") ? "popup" : "title");
        }
        if (name.equals("openPopup")) {
            String popup = getExtensionInfo(id, tabId).optString("popup");
            // openPopup shows the effective popup on the main thread, or closes the shown one when
            // no popup is set.
            mainHandler.post(() -> setActiveClick(popup.isEmpty() ? null : ext.manifest.getResourceUrl(popup)));
            return null;
        }
        String key;
        Object value;
        switch (name) {
            case "setBadgeText":
                key = "badgeText";
                value = details.optString("text");
                break;
            case "setBadgeBackgroundColor":
                key = "badgeBackgroundColor";
                value = details.opt("color");
                break;
            case "setBadgeTextColor":
                key = "badgeTextColor";
                value = details.opt("color");
                break;
            case "setTitle":
                key = "title";
                value = details.optString("title");
                break;
            case "setPopup":
                key = "popup";
                value = details.optString("popup");
                break;
            case "setIcon":
                key = "icon";
                value = details.has("path") ? details.get("path") : details.opt("imageData");
                break;
            case "enable":
            case "disable":
                key = "enabled";
                value = name.equals("enable");
                break;
            default:
                throw new IllegalStateException("不支持 action." + name);
        }
        synchronized (actions) {
            JSONObject state = actionState(id);
            JSONObject target;
            if (tabId == null) {
                target = state.getJSONObject("global");
            } else {
                target = state.getJSONObject("tabs").optJSONObject(String.valueOf(tabId));
                if (target == null) {
                    target = new JSONObject();
                    state.getJSONObject("tabs").put(String.valueOf(tabId), target);
                }
            }
            target.put(key, value);
            // Each write bumps the counter, so screens reading getExtensionInfo are redrawn.
            actionWrites.setValue((Integer) actionWrites.getValue() + 1);
        }
        return null;
    }

    private Object menusApi(InstalledExtension ext, String name, JSONArray args) throws JSONException {
        String id = ext.manifest.extensionId;
        synchronized (menus) {
            LinkedHashMap items = (LinkedHashMap) menus.get(id);
            if (items == null) {
                items = new LinkedHashMap();
                menus.put(id, items);
            }
            switch (name) {
                case "create": {
                    JSONObject props = args.getJSONObject(0);
                    // An item without an id gets "menu-" and the item count plus one, so with two
                    // items the next is "menu-3".
                    String menuId = props.has("id") ? props.getString("id") : "menu-" + (items.size() + 1);
                    if (items.containsKey(menuId)) {
                        throw new IllegalStateException("Cannot create item with duplicate id " + menuId);
                    }
                    items.put(menuId, new JSONObject(props.toString()).put("id", menuId));
                    return menuId;
                }
                case "update": {
                    // The id is compared as text, so a numeric id matches the string key stored at
                    // create.
                    JSONObject item = (JSONObject) items.get(String.valueOf(args.get(0)));
                    if (item == null) {
                        throw new IllegalStateException("Cannot find menu item with id " + args.get(0));
                    }
                    JSONObject props = args.getJSONObject(1);
                    for (Iterator<String> keys = props.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        item.put(key, props.get(key));
                    }
                    return null;
                }
                case "remove":
                    if (items.remove(String.valueOf(args.get(0))) == null) {
                        throw new IllegalStateException("Cannot find menu item with id " + args.get(0));
                    }
                    return null;
                case "removeAll":
                    items.clear();
                    return null;
                default:
                    throw new IllegalStateException("不支持 contextMenus." + name);
            }
        }
    }

    /** The enabled extensions' menu items that apply to what was pressed on. */
    public final ArrayList getContextMenus(ContextTarget target) {
        LinkedHashSet contexts = new LinkedHashSet();
        // "all" and "page" always apply; link, image and selection are added only when the press
        // had them.
        contexts.add("all");
        contexts.add("page");
        if (target.linkUrl != null) {
            contexts.add("link");
        }
        if (target.srcUrl != null) {
            contexts.add("image");
        }
        if (target.selectionText != null) {
            contexts.add("selection");
        }
        ArrayList result = new ArrayList();
        synchronized (menus) {
            for (Object entry : menus.entrySet()) {
                String id = (String) ((Map.Entry) entry).getKey();
                if (enabledExtension(id) == null) {
                    continue;
                }
                for (Object value : ((LinkedHashMap) ((Map.Entry) entry).getValue()).values()) {
                    JSONObject item = (JSONObject) value;
                    // An item with no contexts shows for pages only.
                    List itemContexts = item.has("contexts") ? AppUtils.optStringList(item, "contexts") : Collections.singletonList("page");
                    if (Collections.disjoint(itemContexts, contexts) || !item.optBoolean("visible", true)
                            || (item.has("documentUrlPatterns") && !matchesAny(item, "documentUrlPatterns", target.pageUrl))) {
                        continue;
                    }
                    // "%s" in a title is replaced by the selected text, or by nothing without a
                    // selection.
                    String title = item.optString("title").replace("%s", target.selectionText == null ? "" : target.selectionText);
                    String type = item.optString("type", "normal");
                    Boolean checked = type.equals("checkbox") || type.equals("radio") ? Boolean.valueOf(item.optBoolean("checked")) : null;
                    result.add(new MenuItem2(id, item.optString("id"), title, item.optBoolean("enabled", true), checked));
                }
            }
        }
        return result;
    }

    /** A menu item was chosen: the tab gets the activeTab grant and contextMenus.onClicked is sent. */
    public final void onContextMenuClick(MenuItem2 item, ContextTarget target) {
        InstalledExtension ext = enabledExtension(item.extensionId);
        if (ext == null) {
            return;
        }
        try {
            JSONObject info = new JSONObject().put("menuItemId", item.id).put("pageUrl", target.pageUrl).put("frameId", target.frame.frameId).put("editable", false);
            if (target.linkUrl != null) {
                info.put("linkUrl", target.linkUrl);
            }
            if (target.srcUrl != null) {
                info.put("srcUrl", target.srcUrl).put("mediaType", "image");
            }
            if (target.selectionText != null) {
                info.put("selectionText", target.selectionText);
            }
            if (item.checked != null) {
                // A checkbox or radio item flips its stored checked state; the event reports both
                // the old and the new state.
                info.put("wasChecked", item.checked.booleanValue()).put("checked", !item.checked);
                synchronized (menus) {
                    JSONObject stored = (JSONObject) ((LinkedHashMap) menus.get(item.extensionId)).get(item.id);
                    if (stored != null) {
                        stored.put("checked", !item.checked);
                    }
                }
            }
            Object tab = JSONObject.NULL;
            if (target.tab != null) {
                // Choosing a menu item grants activeTab for the tab, as a toolbar click does.
                grantedTabs.add(new K2.h_2(item.extensionId, target.tab.id));
                Tab info2 = tabInfo(target.tab.id);
                if (info2 != null) {
                    tab = tabToJson(contextOf(ext), info2);
                }
            }
            sendEvent(item.extensionId, "contextMenus.onClicked", new Object[]{info, tab});
        } catch (JSONException ignored) {
            // plain values always fit
        }
    }

    private void scheduleAlarms(String id) {
        // Old timers are cancelled first, so scheduling again never leaves duplicates.
        cancelAlarms(id);
        JSONObject alarms = stateStore.getObject(id, "alarms");
        ArrayList timers = new ArrayList();
        for (Iterator<String> keys = alarms.keys(); keys.hasNext(); ) {
            String name = keys.next();
            // A time already past gives a delay of zero, so an alarm missed while stopped fires at
            // once.
            long delay = Math.max(0L, alarms.optJSONObject(name).optLong("scheduledTime") - System.currentTimeMillis());
            timers.add(new AlarmHandler(this, 0).j(delay, new W2.a_2() {
                @Override
                public Object a() {
                    fireAlarm(id, name);
                    return Unit.INSTANCE;
                }
            }));
        }
        alarmTimers.put(id, timers);
    }

    private void cancelAlarms(String id) {
        List timers = (List) alarmTimers.remove(id);
        if (timers != null) {
            for (Object cancel : timers) {
                ((BrowserAction) cancel).a();
            }
        }
    }

    /** An alarm is due: a periodic one moves to its next time, a one-off one is dropped; then alarms.onAlarm. */
    private void fireAlarm(String id, String name) {
        JSONObject alarms = stateStore.getObject(id, "alarms");
        JSONObject alarm = alarms.optJSONObject(name);
        // A removed alarm or a disabled extension fires nothing.
        if (alarm == null || enabledExtension(id) == null) {
            return;
        }
        try {
            // A copy is taken before the change, so the event reports the time that fired and not
            // the next one.
            JSONObject fired = new JSONObject(alarm.toString());
            if (alarm.has("periodInMinutes")) {
                // 0.5 minutes gives 30000 ms; with scheduledTime 1000, now 95000 and that period,
                // next steps 31000, 61000, 91000 and stops at 121000. The minimum step of 1 ms
                // ends the loop when the period rounds to zero.
                long period = (long) (alarm.getDouble("periodInMinutes") * 60000);
                long next = alarm.getLong("scheduledTime");
                while (next <= System.currentTimeMillis()) {
                    next += Math.max(period, 1);
                }
                alarm.put("scheduledTime", next);
            } else {
                alarms.remove(name);
            }
            // Persisted and rescheduled before the event goes out, so a handler that reads the
            // alarms sees the new state.
            stateStore.persist(id);
            scheduleAlarms(id);
            new AlarmHandler(this, 1).j(id, fired);
        } catch (JSONException ignored) {
            // a stored alarm always has its fields
        }
    }

    private Object offscreenApi(InstalledExtension ext, CallSource source, String name, JSONObject details) throws Exception {
        String id = ext.manifest.extensionId;
        switch (name) {
            case "hasDocument":
                // True while a document is recorded, even before it has said hello.
                return offscreenUrls.containsKey(id);
            case "closeDocument":
                return onMain(() -> {
                    String url = (String) offscreenUrls.remove(id);
                    if (url == null) {
                        throw new IllegalStateException("No current offscreen document.");
                    }
                    // A copy, since unregistering changes connectedEndpoints; each offscreen
                    // context of this extension is unregistered.
                    for (Object item : new ArrayList(connectedEndpoints.values())) {
                        CallSource context = (CallSource) item;
                        if (context.sender.type.equals("offscreen") && context.sender.extensionId.equals(id)) {
                            unregisterKey(context.sender.documentId);
                        }
                    }
                    if (backgroundView != null) {
                        // The offscreen iframe is taken out of the background host page by
                        // matching its src.
                        backgroundView.evaluateJavascript("document.querySelectorAll('iframe').forEach(function(f){if(f.src===" + JSONObject.quote(url) + ")f.remove()})", null);
                    }
                    return null;
                });
            case "createDocument": {
                // The given path is resolved against the extension's origin.
                String url = ext.manifest.getResourceUrl(details.getString("url"));
                ReceiveReplyFunction reply = new ReceiveReplyFunction(this, source.proxy, source.origin, 1);
                mainHandler.post(() -> {
                    // An extension may hold one offscreen document; a second create fails through
                    // the page's reply.
                    if (offscreenUrls.containsKey(id)) {
                        postReply(this, source.proxy, source.origin, a.a_2.C(new IllegalStateException("Only a single offscreen document may be created.")));
                        return;
                    }
                    // Recorded before the frame loads, so sourceOf types the new document as
                    // "offscreen".
                    offscreenUrls.put(id, url);
                    pendingOffscreen.put(id, new W2.c_2() {
                        @Override
                        public Object k(Object result) {
                            return reply.invoke(result);
                        }
                    });
                    mainHandler.postDelayed(new DocumentTask(1, this, ext), 10000);
                    // With no host yet, restartHosts builds one whose host page already lists this
                    // URL; otherwise the iframe is added to the running page.
                    if (backgroundView == null) {
                        restartHosts();
                    } else {
                        backgroundView.evaluateJavascript("(function(){var f=document.createElement('iframe');f.src=" + JSONObject.quote(url) + ";document.body.appendChild(f)})()", null);
                    }
                });
                return PENDING;
            }
            default:
                throw new IllegalStateException("不支持 offscreen." + name);
        }
    }

    // ---- resources and requests

    /**
     * Serves a file of an extension at https://&lt;id&gt;.ext.browser.example/, the host page of the
     * background view, the runtime script and the generated background page. A page that is not
     * the extension's own (trusted false) gets only its web-accessible resources.
     */
    public final WebResourceResponse serveExtensionResource(WebResourceRequest request, boolean trusted) {
        Uri uri = request.getUrl();
        String host = uri.getHost() == null ? "" : uri.getHost();
        // An empty path counts as "/".
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        if (!host.endsWith(HOST_SUFFIX)) {
            // Any other host gets null, which lets the WebView load the request itself.
            return null;
        }
        if (host.equals("host" + HOST_SUFFIX)) {
            // The background view's own page: only frames, whose pages check their own access.
            return toResponse(new WebResource(200, "text/html", backgroundHostPage().getBytes(StandardCharsets.UTF_8), Collections.emptyMap()));
        }
        // The host without the suffix is the extension id; a disabled or unknown one gets 404.
        InstalledExtension ext = enabledExtension(host.substring(0, host.length() - HOST_SUFFIX.length()));
        if (ext == null) {
            return toResponse(new WebResource(404, "text/plain", new byte[0], Collections.emptyMap()));
        }
        try {
            if (path.equals("/_kj/runtime.js")) {
                // The extension's own pages get its key with the runtime.
                String key = trusted ? "var __kjKey=" + JSONObject.quote(pageKeys.computeIfAbsent(ext.manifest.extensionId, k -> UUID.randomUUID().toString())) + ";" : "";
                return toResponse(new WebResource(200, "application/javascript", (key + loadRuntimeScript()).getBytes(StandardCharsets.UTF_8), Collections.emptyMap()));
            }
            if (path.equals("/_kj/background.html")) {
                // The generated background page is served only when trusted is true.
                return trusted ? toResponse(new WebResource(200, "text/html", backgroundPage(ext).getBytes(StandardCharsets.UTF_8), Collections.emptyMap())) : forbidden();
            }
            String relative = path.substring(1);
            // When trusted is false, the file must be listed in web_accessible_resources for the
            // referring page.
            if (!trusted && !webAccessible(ext, relative, request.getRequestHeaders().get("Referer"))) {
                return forbidden();
            }
            File file = ExtensionRulesKt.safeResolve(ext.root, relative);
            if (!file.isFile()) {
                return toResponse(new WebResource(404, "text/plain", new byte[0], Collections.emptyMap()));
            }
            byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
            String mime = mimeOf(relative);
            if (mime.equals("text/html")) {
                // HTML files get the runtime script tag prepended, so the runtime loads before any
                // of the page's own scripts.
                bytes = ("<script src=\"/_kj/runtime.js\"></script>" + new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            }
            return toResponse(new WebResource(200, mime, bytes, Collections.emptyMap()));
        } catch (Exception e) {
            return forbidden();
        }
    }

    private static WebResourceResponse toResponse(WebResource resource) {
        // Any status under 300 reads "OK", 404 "Not Found", anything else "Forbidden"; every
        // response lets any origin read it.
        String reason = resource.status < 300 ? "OK" : resource.status == 404 ? "Not Found" : "Forbidden";
        LinkedHashMap headers = new LinkedHashMap(resource.headers);
        headers.put("Access-Control-Allow-Origin", "*");
        return new WebResourceResponse(resource.mime, "UTF-8", resource.status, reason, headers, new ByteArrayInputStream(resource.bytes));
    }

    private static WebResourceResponse forbidden() {
        return toResponse(new WebResource(403, "text/plain", new byte[0], Collections.emptyMap()));
    }

    private static String mimeOf(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        // Common types are named here; others are guessed from the name, and
        // "application/octet-stream" is the last fallback.
        if (lower.endsWith(".js") || lower.endsWith(".mjs")) {
            return "application/javascript";
        }
        if (lower.endsWith(".json")) {
            return "application/json";
        }
        if (lower.endsWith(".css")) {
            return "text/css";
        }
        if (lower.endsWith(".html") || lower.endsWith(".htm")) {
            return "text/html";
        }
        if (lower.endsWith(".svg")) {
            return "image/svg+xml";
        }
        String guessed = URLConnection.guessContentTypeFromName(path);
        return guessed != null ? guessed : "application/octet-stream";
    }

    /** web_accessible_resources: a v2 list of paths, or v3 entries with resources and matches. */
    private static boolean webAccessible(InstalledExtension ext, String path, String referer) {
        JSONArray entries = ext.manifest.json.optJSONArray("web_accessible_resources");
        for (int i = 0; entries != null && i < entries.length(); i++) {
            Object entry = entries.opt(i);
            // An MV2 entry is a plain path; an MV3 entry is an object with its own resources.
            List resources = entry instanceof JSONObject ? AppUtils.optStringList((JSONObject) entry, "resources") : Collections.singletonList(entry);
            // The page passes when the entry is a plain path, there is no Referer, the entry has
            // no matches, or a matches pattern accepts the Referer.
            boolean pageAllowed = !(entry instanceof JSONObject) || referer == null || matchesAny((JSONObject) entry, "matches", referer)
                    || !((JSONObject) entry).has("matches");
            for (Object resource : resources) {
                if (resource instanceof String && pageAllowed && GlobMatcher.matches(f3.m_2.P0((String) resource, '/'), path)) {
                    return true;
                }
            }
        }
        return false;
    }

    private String backgroundHostPage() {
        // The host page's reply object forwards each reply it gets to every frame it holds, so
        // each background and offscreen page sees the replies.
        StringBuilder html = new StringBuilder("<!doctype html><html><body><script>window.__kjExt_in={onmessage:function(e){"
                + "for(var i=0;i<frames.length;i++)frames[i].postMessage(e.data,'*')}};</script>");
        for (Object item : getExtensions()) {
            InstalledExtension ext = (InstalledExtension) item;
            // One iframe per enabled extension with a background, then one per recorded offscreen
            // URL.
            if (ext.enabled && hasBackground(ext)) {
                html.append("<iframe src=\"").append(ext.manifest.getResourceUrl("_kj/background.html")).append("\"></iframe>");
            }
        }
        for (Object url : offscreenUrls.values()) {
            html.append("<iframe src=\"").append(url).append("\"></iframe>");
        }
        return html.append("</body></html>").toString();
    }

    private static String backgroundPage(InstalledExtension ext) {
        JSONObject background = ext.manifest.json.optJSONObject("background");
        if (background != null && background.has("page")) {
            // An HTML background page is loaded by redirecting to it.
            return "<!doctype html><script>location.replace(" + JSONObject.quote(ext.manifest.getResourceUrl(background.optString("page"))) + ")</script>";
        }
        StringBuilder html = new StringBuilder("<!doctype html><html><head><script src=\"/_kj/runtime.js\"></script>");
        boolean module = background != null && background.optString("type").equals("module");
        // A service worker runs as the one script; otherwise the scripts list, and none when
        // background is missing.
        List scripts = background == null ? Collections.emptyList()
                : background.has("service_worker") ? Collections.singletonList(background.optString("service_worker")) : AppUtils.optStringList(background, "scripts");
        // Module backgrounds pass the flag to the tag renderer.
        ScriptTagRenderer tags = new ScriptTagRenderer(ext, module);
        for (Object script : scripts) {
            html.append(tags.invoke(script));
        }
        return html.append("</head><body></body></html>").toString();
    }

    /**
     * A tab's request: extension resources are served (the extension's own pages are trusted),
     * anything else goes through the declarativeNetRequest rules. null lets it load.
     */
    public final WebResourceResponse interceptRequest(TabHandle tab, WebResourceRequest request) {
        String url = request.getUrl().toString();
        String host = UrlUtils.hostOf(url);
        if (host.endsWith(HOST_SUFFIX)) {
            String referer = (String) request.getRequestHeaders().get("Referer");
            // trusted is passed as true for a main-frame load or for a request whose Referer has
            // the same extension host.
            return serveExtensionResource(request, request.isForMainFrame() || UrlUtils.hostOf(referer == null ? "" : referer).equals(host));
        }
        DnrRuleIndex index = ruleStore.getCompiledRuleset();
        // Without compiled rules, or for other schemes, the request loads untouched.
        if (index == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return null;
        }
        DnrMatch match = matchRequest(index, tab, request, url, host);
        if (match == null) {
            return null;
        }
        switch (match.action) {
            case "block":
                return forbidden();
            case "redirect":
            case "upgradeScheme": {
                // No target, or a target equal to the URL, leaves the request as it is.
                if (match.redirectUrl == null || match.redirectUrl.equals(url)) {
                    return null;
                }
                // A main-frame redirect loads the target in the tab's view and answers the current
                // request with an empty 204.
                if (request.isForMainFrame()) {
                    WebView view = webViewOf(tab.id);
                    if (view != null) {
                        mainHandler.post(() -> view.loadUrl(match.redirectUrl));
                    }
                    return toResponse(new WebResource(204, "text/plain", new byte[0], Collections.emptyMap()));
                }
                // A subresource is fetched from the target here and served in its place.
                return fetchRedirect(match.redirectUrl);
            }
            default:
                return null;
        }
    }

    /** The winning rule for a request: highest priority, then allow over block over redirect. */
    private DnrMatch matchRequest(DnrRuleIndex index, TabHandle tab, WebResourceRequest request, String url, String host) {
        LinkedHashSet candidates = new LinkedHashSet();
        // For "a.b.example.com" the lookup tries "a.b.example.com", "b.example.com", "example.com"
        // and "com".
        for (String domain = host.toLowerCase(Locale.ROOT); ; ) {
            List rules = (List) index.domainIndex.get(domain);
            if (rules != null) {
                candidates.addAll(rules);
            }
            int dot = domain.indexOf('.');
            if (dot < 0) {
                break;
            }
            domain = domain.substring(dot + 1);
        }
        // The lower-cased URL is walked through the keyword trie; on a missing edge the fail links
        // are followed, and each state's outputs add candidate rule positions.
        String text = url.toLowerCase(Locale.ROOT);
        int state = 0;
        for (int i = 0; i < text.length(); i++) {
            Character c = text.charAt(i);
            while (state != 0 && !((TrieNode) index.trie.get(state)).next.containsKey(c)) {
                state = ((TrieNode) index.trie.get(state)).fail;
            }
            Integer next = (Integer) ((TrieNode) index.trie.get(state)).next.get(c);
            state = next == null ? 0 : next;
            candidates.addAll(((TrieNode) index.trie.get(state)).outputs);
        }
        // Rules whose keywords are too short for the trie are always candidates.
        candidates.addAll(index.shortKeywordRuleIds);
        String initiator = initiatorHost(request, tab);
        String type = resourceType(request, url);
        String method = request.getMethod() == null ? "get" : request.getMethod().toLowerCase(Locale.ROOT);
        ArrayList matched = new ArrayList();
        for (Object position : candidates) {
            DnrRule rule = (DnrRule) index.rules.get((Integer) position);
            if (ruleApplies(rule, tab, url, host.toLowerCase(Locale.ROOT), initiator, type, method)) {
                matched.add(rule);
            }
        }
        if (matched.isEmpty()) {
            return null;
        }
        // Sorted so the first two keys rank in descending order and the third ascending; the first
        // rule after sorting wins.
        matched.sort(Comparator.comparing((DnrRule rule) -> (Integer) new DnrMapFunction(0).invoke(rule))
                .thenComparing(rule -> (Integer) new DnrMapFunction(1).invoke(rule)).reversed()
                .thenComparing(rule -> (Integer) new DnrMapFunction(2).invoke(rule)));
        DnrRule best = (DnrRule) matched.get(0);
        return new DnrMatch(best.extensionId, best.ruleId, best.priority, best.action, redirectTarget(best, url));
    }

    private boolean ruleApplies(DnrRule rule, TabHandle tab, String url, String host, String initiator, String type, String method) {
        if (enabledExtension(rule.extensionId) == null) {
            return false;
        }
        if (rule.filter != null && !rule.filter.containsMatchIn(url)) {
            return false;
        }
        if (!((List) rule.domains).isEmpty() && !DnrRuleIndex.containsDomainOrParent(new HashSet((List) rule.domains), host)) {
            return false;
        }
        if (DnrRuleIndex.containsDomainOrParent(rule.excludedRequestDomains, host)) {
            return false;
        }
        // A rule limited to initiators never applies to a request without an initiator.
        if (!rule.initiatorDomains.isEmpty() && (initiator == null || !DnrRuleIndex.containsDomainOrParent(rule.initiatorDomains, initiator))) {
            return false;
        }
        if (initiator != null && DnrRuleIndex.containsDomainOrParent(rule.excludedInitiatorDomains, initiator)) {
            return false;
        }
        // Without resource types a rule applies to every type but main_frame.
        if (rule.resourceTypes.isEmpty() ? type.equals("main_frame") && rule.excludedResourceTypes.isEmpty() : !rule.resourceTypes.contains(type)) {
            return false;
        }
        if (rule.excludedResourceTypes.contains(type)) {
            return false;
        }
        if ((!rule.requestMethods.isEmpty() && !rule.requestMethods.contains(method)) || rule.excludedRequestMethods.contains(method)) {
            return false;
        }
        if ((!((Set) rule.tabIds).isEmpty() && !((Set) rule.tabIds).contains(tab.id)) || ((Set) rule.excludedTabIds).contains(tab.id)) {
            return false;
        }
        if (!rule.domainType.isEmpty() && initiator != null) {
            // Same host or one host a subdomain of the other counts as first party; without an
            // initiator, domainType is not checked.
            boolean thirdParty = !host.equals(initiator) && !host.endsWith("." + initiator) && !initiator.endsWith("." + host);
            return rule.domainType.equals("thirdParty") == thirdParty;
        }
        return true;
    }

    private String initiatorHost(WebResourceRequest request, TabHandle tab) {
        // The initiator is taken from Origin, then Referer, and for subresources the tab's current
        // URL.
        String origin = (String) request.getRequestHeaders().get("Origin");
        if (origin == null) {
            origin = (String) request.getRequestHeaders().get("Referer");
        }
        if (origin == null && !request.isForMainFrame()) {
            TabState state = tabState(tab.id);
            origin = state == null ? null : state.getUrl();
        }
        String host = origin == null ? "" : UrlUtils.hostOf(origin).toLowerCase(Locale.ROOT);
        return host.isEmpty() ? null : host;
    }

    private static String resourceType(WebResourceRequest request, String url) {
        // Types are guessed: main frame first, then the path's extension, then the Accept header;
        // "/f/x.woff2" gives "font", and anything unrecognized counts as "xmlhttprequest".
        if (request.isForMainFrame()) {
            return "main_frame";
        }
        String path = Uri.parse(url).getPath() == null ? "" : Uri.parse(url).getPath().toLowerCase(Locale.ROOT);
        String accept = (String) request.getRequestHeaders().get("Accept");
        if (path.endsWith(".js") || path.endsWith(".mjs")) {
            return "script";
        }
        if (path.endsWith(".css") || (accept != null && accept.startsWith("text/css"))) {
            return "stylesheet";
        }
        if (accept != null && accept.startsWith("image/") || path.matches(".*\\.(png|jpe?g|gif|webp|svg|ico|avif)$")) {
            return "image";
        }
        if (path.matches(".*\\.(woff2?|ttf|otf)$")) {
            return "font";
        }
        if (accept != null && accept.startsWith("text/html")) {
            return "sub_frame";
        }
        return "xmlhttprequest";
    }

    private static String redirectTarget(DnrRule rule, String url) {
        if (rule.action.equals("upgradeScheme")) {
            return url.startsWith("http://") ? "https://" + url.substring(7) : url;
        }
        if (!rule.action.equals("redirect")) {
            return null;
        }
        JSONObject redirect = rule.actionData.optJSONObject("redirect");
        if (redirect == null) {
            return null;
        }
        if (redirect.has("url")) {
            return redirect.optString("url");
        }
        if (redirect.has("extensionPath")) {
            // An extension path is served from the rule's extension origin.
            return "https://" + rule.extensionId + HOST_SUFFIX + "/" + f3.m_2.P0(redirect.optString("extensionPath"), '/');
        }
        if (redirect.has("regexSubstitution") && rule.filter != null) {
            // Substitution references such as "\1" are rewritten to "$1" for the regex
            // replacement.
            return rule.filter.replaceFirst(url, redirect.optString("regexSubstitution").replaceAll("\\\\(\\d)", "\\$$1"));
        }
        return null;
    }

    private static WebResourceResponse fetchRedirect(String target) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(30000);
            int status = connection.getResponseCode();
            String type = connection.getContentType() == null ? "application/octet-stream" : connection.getContentType().split(";")[0];
            InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] bytes = body == null ? new byte[0] : readAll(body);
            connection.disconnect();
            // A 3xx or out-of-range status becomes 502, because WebResourceResponse accepts only
            // 1xx–2xx and 4xx–5xx codes and a non-empty reason phrase.
            return new WebResourceResponse(type, "UTF-8", status < 200 || status > 599 || (status >= 300 && status < 400) ? 502 : status,
                    status < 300 ? "OK" : "Error", Collections.singletonMap("Access-Control-Allow-Origin", "*"), new ByteArrayInputStream(bytes));
        } catch (Exception e) {
            // Any network or URL failure answers 403.
            return forbidden();
        }
    }
}
