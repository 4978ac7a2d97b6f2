/*
 * Bundles many deferred UI and extension actions into one callable object: a constructor stores an
 * integer kind and three untyped operands, and a() switches on kind, casts the operands to that
 * branch's types and runs it. The branches cover resolving a pending web bridge call, context-menu
 * clicks, download and recent-search cleanup, swipe handling, suggestion submission, extension
 * update, permission and install events, atomic cache writes and extension sheet state. Operand
 * types are checked only by the casts inside a(), so a mismatch shows up as a ClassCastException
 * when the task runs, not when it is built. Checked exceptions from any branch leave a() unchecked
 * through sneakyThrow.
 */
package app.browser;

import android.app.DownloadManager;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.storage.CacheDirHolder;
import app.extension.CheckedHandler;
import app.extension.ExtensionHost;
import app.extension2.ContextTarget;
import app.extension2.MenuItem2;
import app.extension3.InstalledExtension;
import app.extension3.PendingInstall;
import app.extension4.Dispatchers;
import app.extension4.ExtensionSheetContent;
import app.file.FileNameBuilder;
import app.history.AllowedMethods;
import app.history.PendingCall;
import app.history.Suggestion;
import app.history.WebBridge;
import app.tabs.RunnableTask;
import app.util.ErrorWrapper;

/**
 * Deferred action; {@code kind} selects which of its branches runs.
 */
public final class BridgeTask implements W2.a_2 {
    /** Selects the branch run by {@link #a()}. */
    public final int kind;

    /** Operand A (object). */
    public final Object first;

    /** Operand B (object). */
    public final Object second;

    /** Operand C (object). */
    public final Object third;

    /**
     * Fields are assigned without checks; the kind chosen here decides later how each operand is
     * cast.
     */
    public BridgeTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Creates the task that submits {@code suggestion}'s url as a search.
     */
    public BridgeTask(Suggestion suggestion, TabManager tabManager, W2.a_2 onRemove) {
        // Kind 4 routes a() to the suggestion branch, which casts first to TabManager, second to
        // Suggestion and third to W2.a_2, so these assignments must keep that placement even
        // though the parameter order differs.
        this.kind = 4;
        this.second = suggestion;
        this.first = tabManager;
        this.third = onRemove;
    }

    /**
     * Each call takes exactly one branch; the default branch handles every kind not listed,
     * including negative values.
     */
    @Override
    public final Object a() {
        // Anything a branch throws, checked or not, goes to sneakyThrow and is rethrown unchanged;
        // parse failures in case 0 never get here because that branch catches them itself.
        try {
            switch (kind) {
                case 0: {
                    TabManager panel = (TabManager) first;
                    WebBridge bridge = panel.webBridge;
                    String id = (String) second;
                    String resultJson = (String) third;

                    // Removing the entry before handling it means a second or late response with
                    // the same id finds null and is ignored, and the callback is not touched.
                    PendingCall pending = (PendingCall) bridge.pending.remove(id);
                    if (pending != null) {
                        pending.cancel.invoke();
                        Set allowedMethods = AllowedMethods.methods;
                        Object data;
                        try {
                            // The limit counts chars, so a response of exactly 1,048,576
                            // characters passes and one more is rejected before any JSON parsing;
                            // the exception becomes the failure handed to the callback.
                            if (resultJson.length() > 1048576) {
                                throw new IllegalArgumentException("BRIDGE \u54cd\u5e94\u8fc7\u5927");
                            }
                            JSONObject response = new JSONObject(resultJson);
                            // getBoolean throws when ok is missing or not a boolean, and a false
                            // ok throws with the error field or a fixed fallback message; both
                            // cases land in the catch below.
                            if (!response.getBoolean("ok")) {
                                String error = response.optString("error", "\u4e3b\u9875\u8c03\u7528\u5931\u8d25");
                                throw new IllegalStateException(error.toString());
                            }
                            data = response.opt("data");
                            // A successful response without a data key gives the callback an empty
                            // JSONObject instead of null.
                            if (data == null) {
                                data = new JSONObject();
                            }
                        } catch (Throwable e) {
                            // Every parse failure is turned into a value by
                            // ErrorWrapper.createFailure, so the callback receives either the data
                            // or a failure object.
                            data = ErrorWrapper.createFailure(e);
                        }
                        K2.k_2 result = new K2.k_2(data);
                        pending.callback.invoke(result);
                    }
                    return K2.o_2.a;
                }
                case 1: {
                    TabManager panel = (TabManager) first;
                    // The pending file is cleared before the click is forwarded to the extension
                    // host.
                    panel.setPendingFile(null);
                    panel.tabCoordinator.extensionHost()
                            .onContextMenuClick((MenuItem2) second, (ContextTarget) third);
                    return K2.o_2.a;
                }
                case 2: {
                    BrowserViewModel backing = (BrowserViewModel) first;
                    s0.V_2 clearFile = (s0.V_2) third;
                    DownloadEntry download = (DownloadEntry) second;
                    // third holds a Boolean state; only when it is true is the download also
                    // removed from the system DownloadManager, otherwise just the stored id is
                    // dropped.
                    boolean clearFileChecked = ((Boolean) clearFile.getValue()).booleanValue();
                    long id = download.downloadId;
                    if (clearFileChecked) {
                        backing.browser.activity
                                .getSystemService(DownloadManager.class).remove(id);
                    }
                    SharedPreferences.Editor editor = backing.getPrefs().edit();
                    ArrayList<Object> kept = new ArrayList<>();
                    // Rebuilds the id list without the removed id, comparing by long value: with
                    // stored ids 3, 7 and 9 and id 7, the string set written under downloadIds is
                    // 3 and 9.
                    for (Object other : (Iterable) backing.getDownloadIds()) {
                        if (((Number) other).longValue() != id) {
                            kept.add(other);
                        }
                    }
                    java.util.List<String> keptStrings =
                            new ArrayList<String>(L2.r_2.c0(kept, 10));
                    for (Object n : kept) {
                        keptStrings.add(String.valueOf(((Number) n).longValue()));
                    }
                    Set<String> serialized = L2.p_2.E0(keptStrings);
                    editor.putStringSet("downloadIds", serialized).apply();
                    // Clearing lastError here also drops a download that the swipe branch (kind 3)
                    // stored there.
                    backing.lastError.setValue(null);
                    backing.refreshDownloads();
                    return K2.o_2.a;
                }
                case 3: {
                    BrowserViewModel backing = (BrowserViewModel) first;
                    DownloadEntry download = (DownloadEntry) second;
                    s0.Y_2 scroll = (s0.Y_2) third;
                    // When scroll.g() is below -80 the download is stored in lastError, so -95
                    // qualifies and -40 does not; in both cases h(0.0F) then sets the value back
                    // to zero.
                    if (scroll.g() < -80.0F) {
                        backing.lastError.setValue(download);
                    }
                    scroll.h(0.0F);
                    return K2.o_2.a;
                }
                case 4: {
                    TabManager panel = (TabManager) first;
                    Suggestion suggestion = (Suggestion) second;
                    W2.a_2 onRemove = (W2.a_2) third;
                    String suggestionUrl = suggestion.url;
                    BrowserComposables.submitQuery(panel, onRemove, suggestionUrl, null);
                    return K2.o_2.a;
                }
                case 5: {
                    TabManager panel = (TabManager) first;
                    String query = (String) second;
                    s0.V_2 target = (s0.V_2) third;
                    BrowserDbHelper history = panel.prefs;
                    SharedPreferences.Editor editor = history.prefs.edit();
                    // Order preserved — the helper stores an ordered string array, not a set.
                    java.util.List<String> kept = new ArrayList<>();
                    // Keeps each saved search for which X2.i_2.a(item, query) is false, so every
                    // matching entry is dropped, not just the first.
                    for (String item : history.loadRecentSearches()) {
                        if (!X2.i_2.a(item, (String) query)) {
                            kept.add(item);
                        }
                    }
                    editor.putString("recentSearches", new JSONArray(kept).toString())
                            .apply();
                    // The list is read back from the helper instead of reusing kept, so target
                    // gets whatever loadRecentSearches returns after the write.
                    java.util.List<String> refreshed =
                            panel.prefs.loadRecentSearches();
                    Object composables = BrowserComposables.greenColor;
                    target.setValue(refreshed);
                    return K2.o_2.a;
                }
                case 6: {
                    X2.p_2 scanning = (X2.p_2) first;
                    W2.a_2 runScan = (W2.a_2) second;
                    ArrayList<W2.a_2> pending = (ArrayList<W2.a_2>) third;
                    // The flag on scanning is reset before runScan runs, and the queued callbacks
                    // run after it in list order.
                    scanning.K = false;
                    runScan.a();
                    for (W2.a_2 callback : (ArrayList<W2.a_2>) pending) {
                        callback.a();
                    }
                    return K2.o_2.a;
                }
                case 7: {
                    ExtensionHost host = (ExtensionHost) second;
                    // K2.k_2.a(first) yields a Throwable or null; first is cast to
                    // InstalledExtension only when it is null.
                    Throwable downloadError = K2.k_2.a(first);
                    if (downloadError == null) {
                        InstalledExtension extension = (InstalledExtension) first;
                        InstalledExtension existing = (InstalledExtension) third;
                        // Enqueue onInstalled {reason:"update", previousVersion} before reloading.
                        List queue = (List) host.queuedEvents.get(extension.manifest.extensionId);
                        // The per-extension queue is created on first use and stored in
                        // queuedEvents, so later events for the same id append to it.
                        if (queue == null) {
                            queue = new ArrayList<>();
                            host.queuedEvents.put(extension.manifest.extensionId, queue);
                        }
                        JSONObject details = new JSONObject()
                                .put("reason", "update")
                                .put("previousVersion", existing.manifest.getVersion());
                        JSONArray args = new JSONArray().put(details);
                        queue.add(new K2.h_2("runtime.onInstalled", args));
                        ExtensionHost.initialize(host);
                    } else {
                        // On failure nothing is queued and initialize is not called; only the
                        // pending title is set, to a fixed prefix followed by the error message.
                        host.setPendingTitle("\u6269\u5c55\u66f4\u65b0\u5931\u8d25\uff1a" + downloadError.getMessage());
                    }
                    return K2.o_2.a;
                }
                case 8: {
                    ExtensionHost host = (ExtensionHost) first;
                    String extensionId = (String) second;
                    JSONObject manifest = (JSONObject) third;

                    // sendEvent runs before ExtensionHost.initialize, the same
                    // event-then-initialize order the update branch uses.
                    host.sendEvent(extensionId, "permissions.onRemoved", new Object[]{manifest});
                    ExtensionHost.initialize(host);
                    return K2.o_2.a;
                }
                case 9: {
                    ExtensionHost host = (ExtensionHost) first;
                    PendingInstall pending = (PendingInstall) second;
                    InstalledExtension extension = (InstalledExtension) third;
                    // The install work runs on host.serialExecutor, not on the calling thread.
                    CheckedHandler handler = new CheckedHandler(0, host, extension);
                    // a() returns as soon as the task is queued, so the install may still be
                    // running when the caller continues.
                    RunnableTask task = new RunnableTask(pending, host, handler, 12);
                    host.serialExecutor.execute(task);
                    return K2.o_2.a;
                }
                case 10: {
                    CacheDirHolder cacheDir = (CacheDirHolder) first;
                    String id = (String) second;
                    String body = (String) third;
                    // mkdirs ensures the directory exists before either file is created in it.
                    cacheDir.directory.mkdirs();
                    StringBuilder nameBuilder = new StringBuilder();
                    String fileName = FileNameBuilder.build(nameBuilder, id, ".json");
                    File target = new File(cacheDir.directory, fileName);
                    // The body goes to a staging file named by id plus .tmp in the same directory,
                    // for example abc.tmp for id abc; moving it over the target with ATOMIC_MOVE
                    // means the target is never seen half written, and REPLACE_EXISTING overwrites
                    // an earlier copy. If the file system cannot move atomically, Files.move
                    // throws and the error leaves a() through sneakyThrow.
                    File staging = new File(cacheDir.directory, id + ".tmp");
                    U2.k_2.c0(staging, body);
                    Files.move(staging.toPath(), target.toPath(),
                            StandardCopyOption.REPLACE_EXISTING,
                            StandardCopyOption.ATOMIC_MOVE);
                    return K2.o_2.a;
                }
                case 11: {
                    InstalledExtension extension = (InstalledExtension) first;
                    s0.V_2 confirmState = (s0.V_2) second;
                    s0.V_2 clearFile = (s0.V_2) third;
                    ExtensionSheetContent.setChecked(confirmState, false);
                    String id = extension.manifest.extensionId;
                    Object shared = Dispatchers.main;
                    // Branches 11 and 12 share this clearFile state: 11 stores the extension id in
                    // it, and 12 sets it back to null after unloading that extension.
                    clearFile.setValue(id);
                    return K2.o_2.a;
                }
                case 12: {
                    ExtensionHost host = (ExtensionHost) first;
                    String id = (String) second;
                    s0.V_2 clearFile = (s0.V_2) third;
                    // The extension is unloaded before clearFile is reset to null.
                    host.unloadExtension(id);
                    Object shared = Dispatchers.main;
                    clearFile.setValue(null);
                    return K2.o_2.a;
                }
                // Handles any kind not matched above: the confirm state is set to false first,
                // then the url read from urlState is installed.
                default: {
                    ExtensionHost host = (ExtensionHost) first;
                    s0.V_2 urlState = (s0.V_2) third;
                    s0.V_2 confirmState = (s0.V_2) second;
                    Object shared = Dispatchers.main;
                    confirmState.setValue(false);
                    String url = (String) urlState.getValue();
                    host.installFromUrl(url);
                    return K2.o_2.a;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; writing throw in front lets the compiler treat
            // the branch as finished.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (JSON, I/O) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable propagates with its own type and stack trace.
        throw (T) thrown;
    }
}
