/*
 * Bundles several deferred, no-argument actions behind one class, chosen by kind and fed up to
 * four untyped slots. Each constructor fills the slots in its own order, so the same slot holds
 * different types per kind. Kind 0 opens an address by reusing a matching tab or submitting it.
 * Kind 1 starts extension parsing in an off-screen WebView, and kind 2 turns a result into a JSON
 * reply string. Kind 3 applies a new extension list, restarts or tears down hosts, then may
 * trigger a daily store update check; other kinds forward a permissions event and queue a
 * completion.
 */
package app.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import W2.Function0;
import W2.Function1;
import K2.Failure;
import K2.Result;
import kotlin.Triple;
import K2.Unit;
import L2.CollectionsKt;
import X2.Intrinsics;
import l2.ReplyCallback;
import app.extension.CompletionRunnable;
import app.extension.ExtensionHost;
import app.extension.ReceiveReplyFunction;
import app.extension.ScriptInjectingClient;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;
import app.extension3.PendingInstall;

public final class ExtensionTask implements W2.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor: slots are stored as given, so callers must match the casts used by
     * their kind in invoke.
     */
    public ExtensionTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * For kind 3, the done callback goes into third and the load result into fourth, the reverse
     * of argument order.
     */
    public ExtensionTask(ExtensionHost host, List extensions, Object result, Function0 onDone) {
        this.kind = 3;
        this.first = host;
        this.second = extensions;
        this.fourth = result;
        this.third = onDone;
    }

    /**
     * For kind 1, host goes into second and the stripped list into first, swapped against argument
     * order.
     */
    public ExtensionTask(ExtensionHost host, List stripped, PendingInstall install, Function1 callback) {
        this.kind = 1;
        this.second = host;
        this.first = stripped;
        this.third = install;
        this.fourth = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    List tabs = (List) this.first;
                    TabManager tabManager = (TabManager) this.second;
                    Function0 closeMenu = (Function0) this.third;
                    AddressRow addressRow = (AddressRow) this.fourth;
                    TabState sameUrl = null;
                    // Takes the first tab whose URL equals the target address; later duplicates
                    // are never considered.
                    Iterator iterator = tabs.iterator();
                    while (iterator.hasNext()) {
                        TabState tab = (TabState) iterator.next();
                        if (Intrinsics.areEqual(tab.getUrl(), addressRow.navigate)) {
                            sameUrl = tab;
                            break;
                        }
                    }
                    if (sameUrl != null) {
                        tabManager.switchTab(sameUrl.id);
                        // The menu is closed here only on the switch path. On the other path
                        // closeMenu is handed to submitQuery.
                        closeMenu.invoke();
                    } else {
                        String address = addressRow.navigate;
                        // Throws if the row has no address, so only rows with a navigate value may
                        // reach this path.
                        Intrinsics.checkNotNull(address);
                        BrowserComposables.submitQuery(tabManager, (W2.a_2) closeMenu, address, null);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ExtensionHost host = (ExtensionHost) this.second;
                    Context context = host.context;
                    // A new WebView per run, kept alive only by the client set on it. It allows
                    // scripts but denies file and content access.
                    WebView hiddenWebView = new WebView(context);
                    WebSettings settings = hiddenWebView.getSettings();
                    settings.setJavaScriptEnabled(true);
                    settings.setAllowFileAccess(false);
                    settings.setAllowContentAccess(false);
                    ArrayList urls = new ArrayList();
                    // Shared mutable holder handed to the client, which can update it between page
                    // callbacks.
                    X2.r_2 index = new X2.r_2();
                    List stripped = (List) this.first;
                    PendingInstall install = (PendingInstall) this.third;
                    Function1 callback = (Function1) this.fourth;
                    hiddenWebView.setWebViewClient(new ScriptInjectingClient(callback, index, hiddenWebView, urls, stripped, host, install));
                    // Loading a minimal empty HTML document triggers the client's page callbacks,
                    // which carry the rest of the work.
                    hiddenWebView.loadDataWithBaseURL("https://parser.ext.sample.example/", "<html><head></head></html>", "text/html", "utf-8", null);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Object result = this.first;
                    Throwable failure = Result.a(result);
                    ReplyCallback replyCallback = (ReplyCallback) this.second;
                    ExtensionHost host = (ExtensionHost) this.third;
                    String itemId = (String) this.fourth;
                    Intrinsics.checkNotNull(itemId);
                    JSONObject reply;
                    // A null failure means success, so the reply carries the result with no error.
                    // Otherwise the result is left out and only the failure message is sent.
                    if (failure == null) {
                        reply = ExtensionHost.createReply(itemId, result, null);
                    } else {
                        reply = ExtensionHost.createReply(itemId, null, failure.getMessage());
                    }
                    // The reply is serialized to a string before it goes to the callback.
                    replyCallback.invoke(reply.toString());
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ExtensionHost host = (ExtensionHost) this.first;
                    // Read before the new list is published, so current holds the previous value
                    // for the comparison below.
                    List current = host.getExtensions();
                    Object updated = this.second;
                    host.extensionsFlow.setValue(updated);
                    Object result = this.fourth;
                    if (result instanceof Failure) {
                        Throwable failure = Result.a(result);
                        // The failure only sets the pending title; the updated list is still
                        // applied and processing goes on.
                        host.setPendingTitle("广告规则加载失败：" + (failure != null ? failure.getMessage() : null));
                    }
                    // Reduces each extension to an (id, version, enabled) triple. List equality is
                    // ordered, so the same extensions in a new order count as changed and lead to
                    // destroy.
                    ArrayList oldStates = new ArrayList(CollectionsKt.collectionSizeOrDefault(current, 10));
                    for (InstalledExtension extension : (Iterable<InstalledExtension>) current) {
                        ExtensionManifest manifest = extension.manifest;
                        oldStates.add(new Triple(manifest.extensionId, manifest.getVersion(), extension.enabled));
                    }
                    ArrayList newStates = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) updated, 10));
                    for (InstalledExtension extension : (Iterable<InstalledExtension>) updated) {
                        ExtensionManifest manifest = extension.manifest;
                        newStates.add(new Triple(manifest.extensionId, manifest.getVersion(), extension.enabled));
                    }
                    if (!oldStates.equals(newStates)) {
                        host.destroy();
                    } else if (!current.equals(updated)) {
                        host.restartHosts();
                    }
                    ((Function0) this.third).invoke();
                    if (!host.running && host.documentStartSupported) {
                        List exts = host.getExtensions();
                        boolean empty = true;
                        if (exts == null || !exts.isEmpty()) {
                            empty = false;
                        }
                        if (!empty) {
                            boolean hasStore = false;
                            Iterator iterator = exts.iterator();
                            while (iterator.hasNext()) {
                                InstalledExtension extension = (InstalledExtension) iterator.next();
                                if (extension.source.equals("store")) {
                                    hasStore = true;
                                    break;
                                }
                            }
                            if (hasStore) {
                                // Set before the time check, so while running stays true this
                                // block is skipped even if no check was due.
                                host.running = true;
                                SharedPreferences prefs = host.context.getSharedPreferences("extension-updates", 0);
                                long now = System.currentTimeMillis();
                                long last = prefs.getLong("lastCheck", 0L);
                                // Check the store for updates at most once a day.
                                if (now - last >= 86400000L) {
                                    // The new time is stored before the reload starts. For
                                    // example, last = 0 always passes, and a run 3,600,000 ms
                                    // after a check is skipped.
                                    prefs.edit().putLong("lastCheck", now).apply();
                                    host.reloadStoreExtensions(null);
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ExtensionManifest extensionManifest = ((InstalledExtension) this.second).manifest;
                    Object[] args = {(JSONObject) this.third};
                    ExtensionHost host = (ExtensionHost) this.first;
                    // The permission JSON is the only event argument, sent to the extension
                    // matching this manifest's id.
                    host.sendEvent(extensionManifest.extensionId, "permissions.onAdded", args);
                    ReceiveReplyFunction onComplete = (ReceiveReplyFunction) this.fourth;
                    e3.l_2 completeResult = new e3.l_2(4, onComplete);
                    CompletionRunnable task = new CompletionRunnable(host, completeResult, 0);
                    // Completion goes through the host's serial executor after sendEvent returns,
                    // not during invoke.
                    host.serialExecutor.execute(task);
                    return Unit.INSTANCE;
                }
        }
    }
}
