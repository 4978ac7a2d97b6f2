/*
 * Handles four WebView-related callbacks selected by kind: finishing an add-bookmark request,
 * posting a FaviconLoadTask onto a web view, answering a geolocation prompt, and starting
 * CameraStartTask inside a DisposableEffect. The constructors fill owner, tag, target and callback
 * with different types per kind, and invoke casts them back according to kind. Results go out
 * through the TabManager, a StateCallback, the geolocation callback or the returned
 * BrowserDisposer.
 */
package app.browser;

import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import adapters.TransformFunction;
import camera.SingletonHolder;
import app.util2.AppUtils;
import components.ProviderHolder;
import concurrent.FutureAdapter;
import K2.Failure;
import core.ResultWrapper;
import core.Unit;
import executors.ContextExecutors;
import executors.TaskExecutor;
import functions.UnaryFunction;
import futures.FutureResult;
import futuretools.Handle;
import futuretools.Handles;
import helpers.ProviderInitCallback;
import helpers.WrappedCallback;
import app.history.UrlUtils;
import intrinsics.BooleanRef;
import intrinsics.Intrinsics;
import intrinsics.ObjectRef;
import lists.PermissionUtil;
import re.inc.kongjing.browser.MainActivity;
import runtime.DisposableScope;
import runtime.StateHolder;
import support.ActivityCallback;
import cameraview.PreviewView;
import app.tasks.FaviconLoadTask;

// One class for several callbacks; kind selects which one runs.
public final class WebViewCallbacks implements UnaryFunction {
    public final int kind;
    /**
     * The casts in invoke assume the field layout set by the constructor that matches the kind.
     */
    public final Object owner;
    public final Object tag;
    public final Object target;
    public final Object callback;

    /**
     * Field use depends on kind. Kind 0 takes tag as the URL, target as the title and callback as
     * a StateCallback. The default kind takes owner as MainActivity, tag as PreviewView, target
     * as BrowserViewModel and callback as a StateHolder.
     */
    public WebViewCallbacks(Object owner, Object tag, Object target, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.tag = tag;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Kind 2 layout: owner is the TabManager, tag the requesting origin, target the web view that
     * asked, and callback the geolocation callback.
     */
    public WebViewCallbacks(TabManager manager, SelectableWebView webView, String origin, GeolocationPermissions.Callback cb) {
        this.kind = 2;
        this.owner = manager;
        this.target = webView;
        this.tag = origin;
        this.callback = cb;
    }

    /**
     * Kind 1 layout: target is the web view the task is posted to, callback the tab, and tag the
     * name passed to FaviconLoadTask.
     */
    public WebViewCallbacks(SelectableWebView webView, TabManager manager, TabState tab, String name) {
        this.kind = 1;
        this.target = webView;
        this.owner = manager;
        this.callback = tab;
        this.tag = name;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean granted = true;
        switch (this.kind) {
            case 0: {
                Object result = ((K2.Result) arg).value;
                boolean failed = result instanceof Failure;
                TabManager manager = (TabManager) this.owner;
                StateCallback cb = (StateCallback) this.callback;
                // On success the bookmark is stored as found, the found state is set, a success
                // haptic is played and the callback gets true. On failure the exception message,
                // or the fixed text when there is none, is toasted and the callback gets false.
                if (!failed) {
                    String url = (String) this.tag;
                    String title = (String) this.target;
                    manager.prefs.updateBookmark(url, title, true);
                    Boolean added = Boolean.TRUE;
                    manager.found.setValue(added);
                    manager.performHaptic("success");
                    cb.invoke(added);
                } else {
                    Throwable error = ResultWrapper.exceptionOrNull(result);
                    String message;
                    if (error == null || (message = error.getMessage()) == null) {
                        message = "\u6536\u85cf\u5931\u8d25";
                    }
                    manager.showToast(message);
                    cb.invoke(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            // Kind 1 posts the data to the web view, so the task runs on that view's UI thread,
            // not on the caller's.
            case 1: {
                // The posted data is handed unchanged to FaviconLoadTask along with the manager,
                // tab and name.
                String data = (String) arg;
                Intrinsics.e(data, "data");
                TabState tab = (TabState) this.callback;
                String name = (String) this.tag;
                TabManager manager = (TabManager) this.owner;
                FaviconLoadTask task = new FaviconLoadTask(manager, tab, name, data, 1);
                ((SelectableWebView) this.target).post(task);
                return Unit.INSTANCE;
            }
            case 2: {
                // granted starts true and each failed check clears it. The user's answer must be
                // true, the requesting view must be the manager's currentView, its URL must share
                // the origin, and the app must hold coarse location. E.g. a true answer from a
                // background tab is still refused.
                boolean booleanValue = ((Boolean) arg).booleanValue();
                String origin = (String) this.tag;
                TabManager manager = (TabManager) this.owner;
                // Location is granted only to the visible web view whose page matches the requesting origin.
                if (booleanValue) {
                    WebView view = manager.currentView;
                    WebView requesting = (SelectableWebView) this.target;
                    if (view == requesting) {
                        Set origins = UrlUtils.blockedSchemes;
                        String url = requesting.getUrl();
                        // A null page URL is compared as an empty string, so a view with no URL
                        // passes only if isSameOrigin accepts the empty string.
                        if (!UrlUtils.isSameOrigin(url == null ? "" : url, origin)
                                || !manager.hasPermission("android.permission.ACCESS_COARSE_LOCATION")) {
                            granted = false;
                        }
                    } else {
                        granted = false;
                    }
                } else {
                    granted = false;
                }
                // Only granted origins are saved with the coarse location permission. The callback
                // always gets the decision, with retain passed as false.
                if (granted) {
                    manager.themeHelper.saveSitePermissions(origin, PermissionUtil.listOf("android.permission.ACCESS_COARSE_LOCATION"));
                }
                ((GeolocationPermissions.Callback) this.callback).invoke(origin, granted, false);
                return Unit.INSTANCE;
            }
            default: {
                MainActivity activity = (MainActivity) this.owner;
                PreviewView options = (PreviewView) this.tag;
                BrowserViewModel viewModel = (BrowserViewModel) this.target;
                runtime.MutableState state = (runtime.MutableState) this.callback;
                DisposableScope scope = (DisposableScope) arg;
                Intrinsics.e(scope, "$this$DisposableEffect");
                // Each effect start makes its own single-thread executor, which goes to both
                // CameraStartTask and BrowserDisposer.
                ExecutorService service = Executors.newSingleThreadExecutor();
                SingletonHolder holder = SingletonHolder.INSTANCE;
                FutureResult future;
                // The provider future is created once and shared.
                synchronized (holder.lock) {
                    // The check and assignment run under holder.lock, so concurrent effects cannot
                    // both build a ProviderHolder. The first caller's activity is the one the
                    // provider is built with.
                    future = holder.providerFuture;
                    if (future == null) {
                        ProviderHolder provider = new ProviderHolder(activity);
                        future = FutureAdapter.getFuture(new ProviderInitCallback(4, holder, provider));
                        holder.providerFuture = future;
                    }
                }
                ActivityCallback activityCallback = new ActivityCallback(6, activity);
                WrappedCallback wrapped = new WrappedCallback(5, activityCallback);
                TaskExecutor executor = AppUtils.getSharedAppInstance();
                // The shared future is transformed on the app-wide executor through the wrapped
                // activity callback. CameraStartTask then runs on the activity's main-thread
                // executor when that handle completes.
                Handle handle = Handles.transform(future, new TransformFunction(4, wrapped), executor);
                // The disposed flag and the three empty refs go to both CameraStartTask and
                // BrowserDisposer, so both sides see the same provider, camera and analyzer slots
                // and the same flag. The counter goes only to the task.
                AtomicLong counter = new AtomicLong(0L);
                BooleanRef disposed = new BooleanRef();
                ObjectRef providerRef = new ObjectRef();
                ObjectRef cameraRef = new ObjectRef();
                ObjectRef analyzerRef = new ObjectRef();
                handle.addListener(new CameraStartTask(disposed, scope, activity, handle, providerRef, cameraRef, analyzerRef, service, options, counter, viewModel, state), ContextExecutors.mainThreadExecutor(activity));
                return new BrowserDisposer(disposed, analyzerRef, providerRef, service, cameraRef);
            }
        }
    }
}
