/*
 * Bundles a numeric selector with two untyped inputs so that many unrelated callbacks can be
 * passed around as one Runnable type. run() switches on the selector, casts target and argument to
 * the types that branch expects, and performs one step. Steps include creating a texture-backed
 * Surface for a render session, pruning camera capture listeners, removing duplicate browser
 * suggestions by host, and checking installed extensions for updates. The task holds no state
 * beyond its final inputs, and its effects land on the objects it was given or go out through
 * their dispatch methods. A wrong type for the chosen selector is detected only as a
 * ClassCastException when run() executes.
 */
package app.tabs;

import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.util.ArrayMap;
import android.util.LongSparseArray;
import android.util.Size;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import androidx.lifecycle.Lifecycle;

import camera.Logger;
import capture.SessionCallback;
import core.Closeables;
import core.ExecutionContext;
import concurrent.Completer;
import futures.CameraExecutor;
import app.render.RenderTransformer;
import app.render.SurfaceReleaser;
import cache.CacheEntry;
import cache.ObjectCacheWriter;
import render.FrameKey;
import render.RenderEngine;
import render.RenderSession;
import render.TextureCallback;
import dualrender.DualSurfaceSession;
import dualrender.StreamCallback;
import dualrender.StreamConfig;
import threads.ThreadGuard;
import preview.ListenerRegistry;
import preview.RenderParams;
import preview.ResourceHolder;
import callbacks.ResultCallback;
import permissions.PermissionUtil;
import ui.FontCallback;
import W.v_2;
import components.ActivityDispatcher;
import components.RequestCodes;
import components.ResultRegistration;
import output.CallbackRelay;
import output.OutputSpec;
import binding.BindingHolder;
import overlay.OverlayHolder;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.regex.BrowserAction;
import app.util2.AppUtils;
import app.browser.BridgeTask;
import app.browser.BrowserComposables;
import app.browser.BrowserDbHelper;
import app.browser.TabManager;
import app.browser.focus.LayoutRequest;
import app.history.Suggestion;
import camera2.CameraController;
import camera2.CaptureListener;
import camera2.CaptureResultListenerSet;
import camera2.DelayedTask;
import camera2.UseCaseDescriptor;
import camera2.UseCaseManager;
import app.extension.ActionTask;
import app.extension.ExtensionHost;
import app.extension.ResultTask;
import extension.ExtensionStore;
import app.extension3.CompatibilityLevel;
import app.extension3.ExtensionBridge;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;
import app.extension3.PendingInstall;

import re.inc.kongjing.browser.MainActivity;

/**
 * Runs one of several small tasks; {@link #id} selects the task and
 * {@link #target} and {@link #argument} are its two inputs.
 */
public final class DownloadComparator implements Runnable {

    /**
     * Second input, cast to a different type in each branch; the default branch skips it when
     * null, while case 10 rejects a null value through checkNotNullParameter.
     */
    public final Object argument;
    /**
     * First input and usually the object the branch acts on; most branches dereference it, so they
     * need it non-null.
     */
    public final Object target;
    /**
     * Selects the branch in run(); values 0 through 28 have their own cases, and any other value
     * falls to the default, which disposes the inputs.
     */
    public final int id;



    /**
     * Only stores the three references, without copying or checking them.
     */
    public DownloadComparator(int id, Object target, Object argument) {
        this.id = id;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Executes one branch and returns; failures are either rethrown as an unchecked exception
     * (case 0) or wrapped in a Kotlin Result and handed to the host (cases 26 and 27).
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                {
                    DeferrableSurface deferrableSurface = (DeferrableSurface) this.target;
                    String stackTrace = (String) this.argument;
                    try {
                        // Waits on the termination future through get(); only a normal completion
                        // reaches the counter update below, and any exception goes to the catch
                        // block.
                        deferrableSurface.terminationFuture.get();
                        // decrementAndGet lowers the open count before it is reported, so the
                        // report sees the count without this surface, e.g. 3 open becomes 2; the
                        // total count is only read.
                        deferrableSurface.reportTermination(DeferrableSurface.openCount.decrementAndGet(), DeferrableSurface.totalCount.get(), "Surface terminated");
                        return;
                    } catch (Exception e) {
                        // The stack trace text comes from the argument and is logged before the
                        // exception is thrown.
                        Logger.log("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
                        // closed and useCount are read under the surface's lock, so the message
                        // shows one consistent snapshot of both.
                        synchronized (deferrableSurface.lock) {
                            Object[] formatArgs = new Object[3];
                            Boolean closed = deferrableSurface.closed;
                            int useCount = deferrableSurface.useCount;
                            formatArgs[0] = deferrableSurface;
                            formatArgs[1] = closed;
                            formatArgs[2] = useCount;
                            String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                    formatArgs);
                            // Any failure of the future, including interruption, ends here as an
                            // unchecked IllegalArgumentException with the original as its cause.
                            throw new IllegalArgumentException(message, e);
                        }
                    }
                }
            case 1:
                ((androidx.lifecycle.z_2) ((BindingHolder) this.target).liveData).f((ResultSlot) this.argument);
                return;
            case 2:
                {
                    ResultSlot slot = (ResultSlot) this.target;
                    // The snapshot is forwarded only while the slot's ready flag is set; otherwise
                    // it is dropped without notice.
                    if (slot.ready.get()) {
                        OutputTarget outputTarget = (OutputTarget) this.argument;
                        Snapshot snapshot = outputTarget.snapshot;
                        slot.sink.accept(snapshot);
                    }
                    return;
                }
            case 3:
                ObjectCacheWriter.write((CacheEntry) this.target, (LongSparseArray) this.argument);
                return;
            case 4:
                ((FontCallback) this.target).onFontLoaded((Typeface) this.argument);
                return;
            case 5:
                {
                    RenderSession session = (RenderSession) this.target;
                    ExecutionContext context = session.context;
                    FrameKey key = (FrameKey) this.argument;
                    // Builds the surface in the session's context with a SurfaceReleaser holding
                    // this session and key; the engine is switched to it before the surface is
                    // recorded under its key in session.surfaces.
                    Surface surface = key.createSurface(context, new SurfaceReleaser(1, session, key));
                    session.engine.setSurface(surface);
                    session.surfaces.put(key, surface);
                    return;
                }
            case 6:
                {
                    RenderSession session = (RenderSession) this.target;
                    // The frame count rises before the guards below, so it counts the attempt even
                    // if a guard throws.
                    session.frameCount++;
                    RenderEngine engine = session.engine;
                    // Both guards run before engine.textureId is read, so the texture is created
                    // only after the initialized flag and the owner thread have been checked.
                    ThreadGuard.claim((AtomicBoolean) engine.initialized, true);
                    ThreadGuard.assertThread((Thread) engine.ownerThread);
                    int textureId = engine.textureId;
                    SurfaceTexture texture = new SurfaceTexture(textureId);
                    OutputSpec spec = (OutputSpec) this.argument;
                    Size size = spec.size;
                    // The default buffer size makes producers that set no size of their own write
                    // frames at the spec's width and height.
                    texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                    Surface surface = new Surface(texture);
                    SessionCallback callback = new SessionCallback(1, session, spec);
                    ExecutionContext context = session.context;
                    // prepare runs before attach, so the spec has its SessionCallback before the
                    // surface is handed over.
                    spec.prepare(context, callback);
                    spec.attach(surface, context, new TextureCallback(session, spec, texture, surface));
                    // The listener is set last, after the surface is attached; frame-available
                    // callbacks go to the session on session.handler.
                    texture.setOnFrameAvailableListener(session, session.handler);
                    return;
                }
            case 7:
                {
                    // The callback is read from the AtomicReference when the task runs, so
                    // whichever callback is current then receives a CallbackRelay wrapping the
                    // key.
                    FrameKey key = (FrameKey) this.target;
                    ((ResultCallback) ((AtomicReference) this.argument).get()).onResult(new CallbackRelay(key));
                    return;
                }
            case 8:
                {
                    DualSurfaceSession session = (DualSurfaceSession) this.target;
                    session.frameCount++;
                    OutputSpec spec = (OutputSpec) this.argument;
                    StreamConfig config = session.config;
                    ThreadGuard.claim((AtomicBoolean) config.initialized, true);
                    ThreadGuard.assertThread((Thread) config.ownerThread);
                    boolean front = spec.front;
                    // spec.front picks which of the config's two texture ids backs this stream,
                    // e.g. a front spec uses frontId and any other spec uses backId.
                    int textureId = front ? config.frontId : config.backId;
                    SurfaceTexture texture = new SurfaceTexture(textureId);
                    Size size = spec.size;
                    texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                    Surface surface = new Surface(texture);
                    StreamCallback callback = new StreamCallback(session, texture, surface);
                    spec.attach(surface, session.context, callback);
                    // Only the back texture gets a frame-available listener; the front texture is
                    // stored, but its frames are not reported to the session here.
                    if (front) {
                        session.frontTexture = texture;
                    } else {
                        session.backTexture = texture;
                        texture.setOnFrameAvailableListener(session, session.handler);
                    }
                    return;
                }
            case 9:
                {
                    DualSurfaceSession session = (DualSurfaceSession) this.target;
                    ExecutionContext context = session.context;
                    FrameKey key = (FrameKey) this.argument;
                    Surface surface = key.createSurface(context, new SurfaceReleaser(2, session, key));
                    // Same steps as case 5, but against the dual session's config and with a
                    // SurfaceReleaser built with 2 instead of 1.
                    session.config.setSurface(surface);
                    session.surfaces.put(key, surface);
                    return;
                }
            case 10:
                {
                    OverlayHolder holder = (OverlayHolder) this.target;
                    // checkNotNullParameter throws if the argument is null, before any view is
                    // touched.
                    Intrinsics.checkNotNullParameter((RenderTransformer) this.argument, "$finalListener");
                    ((BindingHolder) holder.host).getView().bringToFront();
                    RenderTransformer.fadeOutView(holder);
                    return;
                }
            case 11:
                ((RenderParams) ((OverlayHolder) this.target).host).outputs.offer((OutputSpec) this.argument);
                return;
            case 12:
                {
                    ResourceHolder holder = (ResourceHolder) this.target;
                    OutputSpec output = holder.output;
                    // Identity comparison: output and source are cleared only if the finished
                    // output is the very instance the holder holds, and a different output is left
                    // in place.
                    if (output != null && output == (OutputSpec) this.argument) {
                        holder.output = null;
                        holder.source = null;
                    }
                    // The info handle is closed and cleared in either case; once cleared, a second
                    // run finds null and does not close it again.
                    CloseableHandle info = holder.info;
                    if (info != null) {
                        info.close();
                        holder.info = null;
                    }
                    return;
                }
            case 13:
                {
                    MainActivity activity = (MainActivity) this.target;
                    ActivityDispatcher dispatcher = (ActivityDispatcher) this.argument;
                    int initState = RequestCodes.INIT_STATE;
                    // The registration is added as an observer of the activity's lifecycle, so it
                    // receives lifecycle events from this point on.
                    ResultRegistration registration = new ResultRegistration(dispatcher, activity);
                    activity.lifecycleRegistry.addObserver(registration);
                    return;
                }
            case 14:
                // The callback runs only while the tab manager is not destroyed; after that the
                // queued call is skipped.
                if (!((TabManager) this.target).destroyed) {
                    ((Function0) this.argument).invoke();
                }
                return;
            case 15:
                ((TabManager) this.target).openInput((String) this.argument, true);
                return;
            case 16:
                {
                    File cacheDir = ((BrowserDbHelper) this.target).previewDir;
                    // The name goes through sha256Name before use as a path. The result of
                    // delete() is ignored, so a missing file is not an error.
                    String safeName = BrowserDbHelper.sha256Name((String) this.argument);
                    new File(cacheDir, safeName).delete();
                    return;
                }
            case 17:
                {
                    int initState = MainActivity.DEFAULT_FLAGS;
                    MainActivity activity = (MainActivity) this.target;
                    boolean finishing = activity.isFinishing();
                    CountDownLatch latch = (CountDownLatch) this.argument;
                    // A request is made only when the activity is neither finishing nor destroyed,
                    // is at least STARTED, and has no permission callback pending; any other state
                    // takes the else branch.
                    if (!finishing && !activity.isDestroyed()
                            && activity.lifecycleRegistry.state.compareTo(Lifecycle.State.STARTED) >= 0 && activity.pendingPermissionCallback == null) {
                        activity.requestPermissions(PermissionUtil.permissionsOf("android.permission.POST_NOTIFICATIONS"), new e3.l_2(1, latch));
                    } else {
                        // Counting down here releases a thread awaiting the latch at once, instead
                        // of leaving it waiting on a request that was never sent.
                        latch.countDown();
                    }
                    return;
                }
            case 18:
                {
                    // Keeps the first suggestion per host (ignoring a leading "www.") and at most five of them.
                    HashSet seenHosts = new HashSet<>();
                    ArrayList unique = new ArrayList<>();
                    // Suggestions are scanned in list order, so an earlier entry wins over later
                    // ones with the same host.
                    Iterator iterator = ((List) this.target).iterator();
                    while (iterator.hasNext()) {
                        Object suggestion;
                        Object element = suggestion = iterator.next();
                        String url = ((Suggestion) suggestion).url;
                        // The key defaults to the empty string, so URLs that fail to parse or have
                        // no host all share that key, and only the first such suggestion is kept.
                        Object hostKey = "";
                        Intrinsics.checkNotNullParameter(url, "url");
                        Object result;
                        try {
                            String host = new URI(url).getHost();
                            if (host == null) {
                                host = "";
                            }
                            result = StringsKt.removePrefix(host, "www.");
                        } catch (Throwable e) {
                            // A malformed URL makes the URI constructor throw; the failure is kept
                            // as a Result instead of stopping the loop.
                            result = ResultKt.createFailure(e);
                        }
                        if (!(result instanceof Result.Failure)) {
                            hostKey = result;
                        }
                        // HashSet.add returns false for a key already seen, which is what filters
                        // out duplicates.
                        if (seenHosts.add((String) hostKey)) {
                            unique.add(element);
                        }
                    }
                    List limited = L2.p_2.v0(unique, 5);
                    v_2 navigationHost = BrowserComposables.greenColor;
                    ((s0.V_2) this.argument).setValue(limited);
                    return;
                }
            case 19:
                {
                    CameraController controller = (CameraController) this.target;
                    long requestId = controller.nextRequestId();
                    CameraExecutor.propagate(true, Logger.getFuture(new DelayedTask(controller, requestId)), (Completer) this.argument, AppUtils.getSharedAppInstance());
                    return;
                }
            case 20:
                {
                    ListenerRegistry registry = ((CameraController) this.target).registry;
                    // The callback is removed from both the listener set and the callbacks map, so
                    // the registry does not keep it in one but not the other.
                    HashSet listeners = (HashSet) registry.listeners;
                    CaptureCallback callback = (CaptureCallback) this.argument;
                    listeners.remove(callback);
                    ((ArrayMap) registry.callbacks).remove(callback);
                    return;
                }
            case 21:
                {
                    CaptureResultListenerSet listenerSet = (CaptureResultListenerSet) this.target;
                    // Finished listeners are gathered in a separate set and removed after the
                    // loop, because removing from the HashSet while iterating it would throw
                    // ConcurrentModificationException.
                    HashSet completed = new HashSet<>();
                    HashSet listeners = (HashSet) listenerSet.listeners;
                    for (CaptureListener listener : (HashSet<CaptureListener>) listeners) {
                        // Each listener decides whether this TotalCaptureResult completes it;
                        // listeners that return false stay for later results.
                        if (listener.isComplete((TotalCaptureResult) this.argument)) {
                            completed.add(listener);
                        }
                    }
                    if (!completed.isEmpty()) {
                        listeners.removeAll(completed);
                    }
                    return;
                }
            // The Surface is released before the SurfaceTexture it was built on.
            case 22:
                ((Surface) this.target).release();
                ((SurfaceTexture) this.argument).release();
                return;
            case 23:
                {
                    UseCaseManager manager = (UseCaseManager) this.target;
                    UseCaseDescriptor descriptor = manager.descriptor;
                    Completer completer = (Completer) this.argument;
                    // Without a descriptor the answer is false; otherwise the completer gets
                    // whether the descriptor's use-case id is attached.
                    if (descriptor == null) {
                        completer.set(Boolean.FALSE);
                    } else {
                        String useCaseId = UseCaseManager.idOf(descriptor);
                        completer.set(manager.attachState.isAttached(useCaseId));
                    }
                    return;
                }
            case 24:
                {
                    UseCaseManager manager = (UseCaseManager) this.target;
                    String useCaseId = (String) this.argument;
                    manager.debugLog("Use case " + useCaseId + " INACTIVE", null);
                    LinkedHashMap states = (LinkedHashMap) manager.attachState.states;
                    // An unknown id changes no state, but updateSession still runs below.
                    if (states.containsKey(useCaseId)) {
                        UseCaseState state = (UseCaseState) states.get(useCaseId);
                        state.active = false;
                        // The entry is dropped only when it is neither active nor attached; an
                        // attached use case keeps its entry with active set to false.
                        if (!state.attached) {
                            states.remove(useCaseId);
                        }
                    }
                    // Runs on every call, whether or not the id was present.
                    manager.updateSession();
                    return;
                }
            case 25:
                {
                    ConfigurationHolder holder = (ConfigurationHolder) this.argument;
                    ((ConfigurationListener) this.target).accept(holder);
                    return;
                }
            case 26:
                {
                    ExtensionHost host = (ExtensionHost) this.target;
                    // installed is read twice: once to ask for latest versions, and again to pick
                    // out the outdated extensions.
                    ArrayList installed = (ArrayList) this.argument;
                    Object result;
                    try {
                        // Ask for the latest versions in batches of 100 extensions.
                        ArrayList chunks = L2.p_2.i0(installed, 100);
                        ArrayList latestVersions = new ArrayList<>();
                        Iterator iterator = chunks.iterator();
                        while (iterator.hasNext()) {
                            Iterable chunk = (List) iterator.next();
                            ExtensionBridge bridge = host.bridge;
                            // collectionSizeOrDefault uses the chunk's size, or 10 when the chunk
                            // is not a Collection; mapCapacity turns that into a hash map
                            // capacity, which is then raised to at least 16.
                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(chunk, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            LinkedHashMap versions = new LinkedHashMap<>(capacity);
                            for (InstalledExtension extension : (Iterable<InstalledExtension>) chunk) {
                                ExtensionManifest manifest = extension.manifest;
                                // Keys are extension ids and values are installed versions; a
                                // repeated id keeps only the later version.
                                versions.put(manifest.extensionId, manifest.getVersion());
                            }
                            Iterable entries = (Iterable) bridge.checkUpdates(versions, host.clientInfo()).entrySet();
                            int size = CollectionsKt.collectionSizeOrDefault(entries, 10);
                            ArrayList pairs = new ArrayList<>(size);
                            // Each entry of the bridge's reply becomes a Pair of id and latest
                            // version.
                            for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                                Object key = entry.getKey();
                                Object value = entry.getValue();
                                pairs.add(new Pair(key, value));
                            }
                            L2.v_2.e0(pairs, latestVersions);
                        }
                        // latestVersions holds pairs from every chunk; toMap builds one map from
                        // them, and for a repeated id the later pair wins.
                        result = MapsKt.toMap(latestVersions);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (result instanceof Result.Failure) {
                        // A failed check is reported once through a ResultTask, and no updates are
                        // attempted.
                        host.dispatch(new ResultTask(host, result, 3));
                    } else {
                        ArrayList outdated = new ArrayList<>();
                        for (Object item : installed) {
                            Object current;
                            Object element = current = item;
                            InstalledExtension extension = (InstalledExtension) current;
                            // The result is known not to be a failure on this path, so this call
                            // does not throw.
                            ResultKt.throwOnFailure(result);
                            String latest = (String) ((Map) result).get(extension.manifest.extensionId);
                            // An extension counts as outdated only if the reply names a version
                            // for its id and that version differs from the installed one, e.g.
                            // installed 1.2 with reply 1.3; ids missing from the reply are
                            // skipped.
                            if (latest != null && !latest.equals(extension.manifest.getVersion())) {
                                outdated.add(element);
                            }
                        }
                        for (InstalledExtension extension : (ArrayList<InstalledExtension>) outdated) {
                            Object outcome;
                            update: {
                                Throwable e;
                                failure: {
                                    ExtensionBridge bridge;
                                    try {
                                        bridge = host.bridge;
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break failure;
                                    }
                                    ExtensionStore store = host.extensionStore;
                                    ExtensionManifest manifest;
                                    try {
                                        manifest = extension.manifest;
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break failure;
                                    }
                                    String extensionId = manifest.extensionId;
                                    try {
                                        // The package is downloaded by id and prepared for install
                                        // before any version check, so a same-version or blocked
                                        // package has to be discarded from the store afterwards.
                                        PendingInstall pending = ExtensionStore.prepareCrxInstall(store, bridge.downloadCrx(extensionId, host.clientInfo()), extensionId, 4);
                                        // An equal version means there is nothing to update, and
                                        // the pending install is discarded without error.
                                        if (pending.manifest.getVersion().equals(manifest.getVersion())) {
                                            store.discardPending(pending);
                                        } else {
                                            // A BLOCKED package is discarded first, and the throw
                                            // then turns it into this extension's failure.
                                            if (pending.compatibility.level == CompatibilityLevel.BLOCKED) {
                                                store.discardPending(pending);
                                                throw new IllegalStateException("\u65b0\u7248\u672c\u4e0d\u517c\u5bb9");
                                            }
                                            // An acceptable newer package is handed to the host in
                                            // a BridgeTask together with the current extension.
                                            host.dispatch(new BridgeTask(host, pending, extension, 9));
                                        }
                                        outcome = Unit.INSTANCE;
                                        break update;
                                    } catch (Throwable e1) {
                                        e = e1;
                                    }
                                }
                                // Reached from every catch block above; the failure is stored in
                                // outcome instead of propagating, so the loop goes on with the
                                // next extension.
                                outcome = ResultKt.createFailure(e);
                            }
                            Throwable e = K2.k_2.a(outcome);
                            // Each failed extension is reported in its own BrowserAction.
                            if (e != null) {
                                host.dispatch(new BrowserAction(14, host, e));
                            }
                        }
                        // Dispatched once after every outdated extension has been processed,
                        // whatever the outcomes.
                        host.dispatch(new ActionTask(host, 0));
                    }
                    return;
                }
            case 27:
                {
                    ExtensionHost host = (ExtensionHost) this.target;
                    Uri uri = (Uri) this.argument;
                    Object result;
                    read: {
                        Throwable e;
                        failure: {
                            InputStream stream;
                            try {
                                // checkNotNull throws if the resolver returns no stream, and that
                                // throw becomes a failure result like any other.
                                stream = host.context.getContentResolver().openInputStream(uri);
                                Intrinsics.checkNotNull(stream);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                            byte[] bytes;
                            try {
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                // Reads in 16 KiB chunks until read returns a negative count at
                                // end of stream.
                                byte[] chunk = new byte[16384];
                                while (true) {
                                    int count = stream.read(chunk);
                                    if (count >= 0) {
                                        // Refuse packages larger than 200 MiB.
                                        if ((long) buffer.size() + count > 209715200L) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        // The limit is checked before writing, e.g. with
                                        // 209,715,000 bytes buffered, a full 16,384-byte read
                                        // would reach 209,731,384 and is rejected, so the buffer
                                        // never grows past the limit.
                                        buffer.write(chunk, 0, count);
                                        continue;
                                    }
                                    bytes = buffer.toByteArray();
                                    break;
                                }
                            } catch (Throwable e1) {
                                try {
                                    throw e1;
                                } catch (Throwable e2) {
                                    try {
                                        // On a read failure, closeFinally closes the stream with
                                        // the first error as context, and the error carries on as
                                        // this task's failure.
                                        Closeables.closeFinally(stream, e1);
                                        throw e2;
                                    } catch (Throwable e4) {
                                        e = e4;
                                        break failure;
                                    }
                                }
                            }
                            try {
                                // The stream is closed before the bytes are prepared, so the
                                // install step does not run with it still open.
                                stream.close();
                                ExtensionStore store = host.extensionStore;
                                Intrinsics.checkNotNull(bytes);
                                // No extension id is passed here, unlike the update path, which
                                // passes the id it downloaded.
                                result = ExtensionStore.prepareCrxInstall(store, bytes, null, 2);
                                break read;
                            } catch (Throwable e1) {
                                e = e1;
                            }
                        }
                        result = ResultKt.createFailure(e);
                    }
                    // Whether reading succeeded or failed, exactly one ResultTask is dispatched
                    // with the outcome.
                    host.dispatch(new ResultTask(result, host, 0));
                    return;
                }
            case 28:
                {
                    LayoutRequest request = (LayoutRequest) this.target;
                    ((Observer) this.argument).onChanged(request);
                    return;
                }
            default:
                {
                    ((Disposable) this.target).dispose();
                    // target is disposed first and must be non-null; the second disposable is
                    // optional and is disposed after it.
                    Disposable other = (Disposable) this.argument;
                    if (other != null) {
                        other.dispose();
                    }
                    return;
                }
        }
    }
}
