/*
 * Serves as the WebView client for both tab pages and the bundled home page, with isMainPage
 * choosing the role. For a tab, onPageStarted clears error, secure and per-navigation state and
 * stamps the load with the manager's navigation generation. onPageFinished then reads that state
 * to set the secure flag and to write at most one history visit, and start, commit and finish are
 * reported to the extension host. For the home page, any navigation or main-frame request off the
 * asset home URL is blocked or handed to the tab manager, and served HTML and CSS get inset styles
 * and security headers. Main-frame load and certificate errors become a user-facing message passed
 * to TabManager.onPageFinished.
 */
package app.browser;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewAssetLoader;
import app.extension.ExtensionHost;
import app.extension.IdFilter;
import app.extension.WebViewBinding;
import app.extension2.FrameId;
import app.extension2.TabHandle;
import app.history.ChangeWatcher;
import app.history.FlagHolder;
import app.history.HomeInsets;
import app.history.UrlUtils;
import app.history.Visit;
import app.tabs.DownloadComparator;
import common.ErrorWrapper;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import support.Closeables;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class PageWebViewClient extends WebViewClient {
    /**
     * Tab this client was built for; it may be null, and then extension events and tab updates are
     * skipped.
     */
    public final TabState pageRecord;
    /**
     * Per-navigation scratch state: onPageStarted resets it, and onPageFinished reads it to decide
     * whether this URL's visit has already been recorded.
     */
    public final FlagHolder navState;
    /**
     * True when this client serves the bundled home page rather than a tab.
     */
    public final boolean isMainPage;
    /**
     * Holds the manager's navGeneration captured in onPageStarted; onPageFinished records history
     * only while the two still match.
     */
    public final Ref.LongRef pageLoadState;
    public final TabHandle tabSession;
    /**
     * View whose post() is used to hand blocked home-page navigations to the UI thread from
     * shouldInterceptRequest.
     */
    public final SelectableWebView placeholderView;
    public final TabManager tab;

    public PageWebViewClient(TabHandle tabHandle, TabManager tabManager, boolean z, SelectableWebView webView, TabState tabInfo, FlagHolder urlState, Ref.LongRef loadState) {
        this.tabSession = tabHandle;
        this.tab = tabManager;
        this.isMainPage = z;
        this.placeholderView = webView;
        this.pageRecord = tabInfo;
        this.navState = urlState;
        this.pageLoadState = loadState;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageCommitVisible(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        if (!this.isMainPage) {
            TabState tabInfo = this.pageRecord;
            // The ternary only tests that both the tab and the URL are non-null before the commit
            // event is sent.
            if ((tabInfo != null ? str : null) != null) {
                ExtensionHost extensionHost = this.tab.tabCoordinator.extensionHost();
                TabHandle tabHandle = this.tab.tabCoordinator.tabIdOf(tabInfo);
                FrameId frameId = new FrameId(0, 7);
                extensionHost.getClass();
                extensionHost.dispatchNavigationEvent("onCommitted", tabHandle, str, frameId);
            }
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        boolean mainPage = this.isMainPage;
        Visit visit = null;
        if (mainPage && url != null && UrlUtils.isAppAssetsHomeUrl(url)) {
            // keeps the injected inset style of the home page up to date
            view.evaluateJavascript("(function(){var s=document.getElementById('kj-native-insets');if(!s&&document.head){s=document.createElement('style');s.id='kj-native-insets';document.head.appendChild(s)}if(s)s.textContent='"
                    + this.tab.homeInsets.toCss() + "'})()", null);
        }
        // The progress, secure and history steps act on the tab found for this view, not on
        // pageRecord.
        TabState tabForView = TabManager.findTabForView(this.tab, view);
        if (tabForView != null) {
            TabManager manager = this.tab;
            boolean isMain = this.isMainPage;
            Ref.LongRef loadState = this.pageLoadState;
            FlagHolder flagHolder = this.navState;
            TabManager.updateNavState(manager, tabForView, view);
            // onPageStarted sets progress to 0; a finished load sets it back to 1.
            tabForView.progress.setFloatValue(1.0F);
            if (!isMain) {
                String pageUrl = tabForView.getUrl();
                String currentUrl = view.getUrl();
                boolean hasCertificate = view.getCertificate() != null;
                // A non-null error value marks the load as failed. Such a page is never
                // flagged secure and records no history.
                boolean hasError = (String) tabForView.error.getValue() != null;
                Intrinsics.checkNotNullParameter(pageUrl, "pageUrl");
                boolean secure;
                // secure only when the loaded page is the committed https page with a certificate
                if (!hasError && hasCertificate && pageUrl.equals(url) && pageUrl.equals(currentUrl)) {
                    Object result;
                    try {
                        result = StringsKt.equals(new URI(pageUrl).getScheme(), "https", true);
                    } catch (Throwable e) {
                        result = ErrorWrapper.createFailure(e);
                    }
                    secure = (Boolean) (result instanceof Result.Failure ? Boolean.FALSE : result);
                } else {
                    secure = false;
                }
                // onPageStarted clears the secure flag to false.
                tabForView.secure.setValue(Boolean.valueOf(secure));
            }
            // History is written only for a tab page with no error, a URL that normalizeHttpUrl
            // accepts and that is still the view's current URL, and a generation unchanged since
            // onPageStarted. So a finish from a superseded navigation writes nothing.
            if (!isMain && (String) tabForView.error.getValue() == null && url != null && UrlUtils.normalizeHttpUrl(url) != null
                    && url.equals(view.getUrl()) && loadState.element == manager.navGeneration) {
                long now = System.currentTimeMillis();
                // Storing the visit in cancel makes a second finish for the same URL skip the
                // record. The page's title, kept in error, becomes the visit title, and loading is
                // set true only when that title is empty.
                if (url.equals((String) flagHolder.value) && (Visit) flagHolder.cancel == null && !flagHolder.ready
                        && UrlUtils.normalizeHttpUrl(url) != null && !UrlUtils.isBlocked(url)) {
                    if (view.getTitle() != null) {
                        flagHolder.error = view.getTitle();
                    }
                    // If the view reports no title, the visit keeps the empty title set in
                    // onPageStarted.
                    visit = new Visit(url, (String) flagHolder.error, now, false);
                    flagHolder.cancel = visit;
                    flagHolder.loading = ((String) flagHolder.error).length() == 0;
                }
                if (visit != null) {
                    BrowserDbHelper store = manager.prefs;
                    String visitUrl = visit.url;
                    String visitTitle = visit.title;
                    long visitTime = visit.timestamp;
                    store.getClass();
                    Intrinsics.checkNotNullParameter(visitUrl, "url");
                    Intrinsics.checkNotNullParameter(visitTitle, "title");
                    // The history row is written by a task handed to the store's executor, and the
                    // same visit is then passed straight to the visit recorder.
                    HistoryDbTask task = new HistoryDbTask(visitUrl, store, visitTitle, visitTime);
                    store.executor.execute(task);
                    manager.visitRecorder.recordVisit(visit);
                }
            }
        }
        if (!this.isMainPage) {
            TabState pageInfo = this.pageRecord;
            if (pageInfo != null) {
                TabManager manager = this.tab;
                // Clears any pull-to-refresh offset once a tab page finishes, whether or not it is
                // the active tab.
                manager.pullRefresh.offset = 0.0F;
                // Search state is cleared only when the finished tab is the active one.
                if (Intrinsics.areEqual(pageInfo.id, manager.activeTabId())) {
                    this.tab.clearSearchState();
                }
                this.tab.tabCoordinator.onTabUpdated(this.pageRecord);
                if (url != null) {
                    ExtensionHost extensionHost = this.tab.tabCoordinator.extensionHost();
                    TabHandle tabHandle = this.tab.tabCoordinator.tabIdOf(this.pageRecord);
                    FrameId frameId = new FrameId(0, 7);
                    extensionHost.getClass();
                    extensionHost.dispatchNavigationEvent("onCompleted", tabHandle, url, frameId);
                }
            }
        }
        // Tabs are saved after every finish, for home and tab pages alike.
        this.tab.saveTabs();
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(view, "view");
        TabState pageInfo = this.pageRecord;
        TabManager manager = this.tab;
        boolean mainPage = this.isMainPage;
        if (!mainPage && pageInfo != null && url != null) {
            ExtensionHost extensionHost = manager.tabCoordinator.extensionHost();
            TabHandle tabHandle = manager.tabCoordinator.tabIdOf(pageInfo);
            FrameId frameId = new FrameId(0, 7);
            extensionHost.getClass();
            if (frameId.frameId == 0) {
                // a new top-level navigation drops the tab's grants and document ports
                extensionHost.tabAllowlist.remove(Integer.valueOf(tabHandle.id));
                CollectionsKt.removeAll(extensionHost.grantedTabs, new IdFilter(tabHandle, 0));
                ArrayList bindings = extensionHost.bindings;
                // Collects only this tab's bindings. Each document's endpoint is then disconnected
                // from the port router and dropped from connectedEndpoints, and the document map
                // is emptied.
                ArrayList tabBindings = new ArrayList<>();
                for (Object binding : bindings) {
                    if (Intrinsics.areEqual(((WebViewBinding) binding).tab, tabHandle)) {
                        tabBindings.add(binding);
                    }
                }
                for (WebViewBinding webViewBinding : (ArrayList<WebViewBinding>) tabBindings) {
                    for (String str : (Collection<String>) webViewBinding.documents.values()) {
                        extensionHost.portRouter.disconnectEndpoint(str);
                        extensionHost.connectedEndpoints.remove(str);
                    }
                    webViewBinding.documents.clear();
                }
            }
            extensionHost.dispatchNavigationEvent("onBeforeNavigate", tabHandle, url, frameId);
        }
        if (!mainPage) {
            if (pageInfo != null) {
                // Clearing error and secure here lets onPageFinished read them as this load's own
                // outcome.
                pageInfo.error.setValue(null);
            }
            if (pageInfo != null) {
                pageInfo.secure.setValue(Boolean.FALSE);
            }
            view.setAlpha(1.0f);
            // navState is cleared even for a null URL. A non-null URL then becomes the value
            // onPageFinished compares against, with ready reset so that a visit can be recorded.
            FlagHolder flagHolder = this.navState;
            flagHolder.value = null;
            flagHolder.cancel = null;
            flagHolder.error = "";
            flagHolder.loading = false;
            // Stamps this load with the current navigation generation, which onPageFinished checks
            // again.
            this.pageLoadState.element = manager.navGeneration;
            if (url != null) {
                flagHolder.value = url;
                flagHolder.ready = false;
                flagHolder.error = "";
                flagHolder.cancel = null;
                flagHolder.loading = false;
            }
        }
        // The home page loads only internal URLs. Watchers, sync, scroll tracking and history
        // recording are switched off first, and the calls the old page never answered fail. Any other URL is stopped and replaced by the bundled
        // home page, and the return skips tab updates and saving.
        if (mainPage) {
            ChangeWatcher changeWatcher = manager.themeHelper.defaultBrowserState;
            changeWatcher.enabled = false;
            changeWatcher.lastValue = null;
            manager.syncEnabled = false;
            manager.scrollState.enabled = false;
            manager.visitRecorder.attached = false;
            manager.webBridge.failAllPending();
            manager.debouncer.cancel();
            // A null URL passes through to the tab updates below instead of being redirected.
            if (url != null && !UrlUtils.isAppAssetsHomeUrl(url)) {
                view.stopLoading();
                view.loadUrl("https://appassets.androidplatform.net/home/index.html");
                return;
            }
        }
        TabState tabForView = TabManager.findTabForView(manager, view);
        if (tabForView != null) {
            // Progress restarts at 0 on every start, home page included.
            tabForView.progress.setFloatValue(0.0F);
            if (!mainPage && url != null && UrlUtils.normalizeHttpUrl(url) != null) {
                // The favicon is reset only when the display host changes, so same-host
                // navigations keep it. The title is set to the host.
                if (!UrlUtils.displayHost(tabForView.getUrl()).equals(UrlUtils.displayHost(url))) {
                    tabForView.setFavicon(manager.prefs.loadFavicon(url));
                    tabForView.error.setValue(null);
                }
                tabForView.setUrl(url);
                String c = UrlUtils.displayHost(url);
                tabForView.title.setValue(c);
            }
            TabManager.updateNavState(manager, tabForView, view);
            String activeTabId = manager.activeTabId();
            // Search is cleared and the active tab refreshed only when this view belongs to the
            // active tab.
            if (Intrinsics.areEqual(tabForView.id, activeTabId)) {
                manager.clearSearchState();
                manager.updateActiveTab();
            }
        }
        if (pageInfo != null && !mainPage) {
            manager.tabCoordinator.onTabUpdated(pageInfo);
        }
        // Saves tabs on every start except the home-page redirect, which has already returned.
        manager.saveTabs();
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        // Only main-frame failures on tab pages are reported; subresource errors and home-page
        // errors are ignored.
        if (!this.isMainPage && request.isForMainFrame()) {
            String str;
            // The codes are WebViewClient's ERROR_* constants: -8 timeout, -6 connect and -2 host
            // lookup each get their own message, while -7 (I/O) and every other code share the
            // generic one.
            switch (error.getErrorCode()) {
                case -8:
                    str = "连接超时，请稍后重试";
                    break;
                case -7:
                default:
                    str = "网页暂时无法加载，请检查网络后重试";
                    break;
                case -6:
                    str = "无法连接网站，请检查网络连接";
                    break;
                case -2:
                    str = "找不到这个网站，请检查网址或网络连接";
                    break;
            }
            TabManager.onPageFinished(this.tab, view, this.pageRecord, str);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(sslErrorHandler, "handler");
        Intrinsics.checkNotNullParameter(sslError, "error");
        // Every certificate error cancels the load with no option to proceed; the home page then
        // returns without showing a message.
        sslErrorHandler.cancel();
        if (this.isMainPage) {
            return;
        }
        TabManager.onPageFinished(this.tab, webView, this.pageRecord, "网站证书有误，为保护你的信息已阻止连接");
    }

    @Override // android.webkit.WebViewClient
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // WebView calls this on a background thread for every request, subresources included, so
        // UI work below is posted to a view.
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(request, "request");
            // Extensions get the first chance to answer, and their non-null response wins over
            // every rule below; this applies only when a tab session exists.
            if (this.tabSession != null) {
                WebResourceResponse extensionResponse = this.tab.tabCoordinator.extensionHost().interceptRequest(this.tabSession, request);
                if (extensionResponse != null) {
                    return extensionResponse;
                }
            }
            String url3 = request.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(url3, "toString(...)");
            // An empty header map is shared by the 403 responses and used as the fallback for
            // asset headers.
            Map<String, String> map = MapsKt.emptyMap();
            // A home-page main-frame request to any other URL gets an empty 403 body, and the URL
            // is posted in a task to placeholderView, so the home page never leaves its asset URL.
            if (this.isMainPage && request.isForMainFrame() && !UrlUtils.isAppAssetsHomeUrl(url3)) {
                View placeholder = this.placeholderView;
                placeholder.post(new DownloadComparator(15, this.tab, url3));
                this.tab.getClass();
                return new WebResourceResponse("text/plain", "UTF-8", 403, "Forbidden", map, new ByteArrayInputStream(new byte[0]));
            }
            // Home assets are matched against the asset loader's matchers here so that the body
            // can be rewritten before it is returned.
            if (this.isMainPage && UrlUtils.isAppAssetsHomeUrl(url3)) {
                WebViewAssetLoader assetLoader = this.tab.tabList;
                Uri uri = Uri.parse(url3);
                Iterator iterator = assetLoader.mMatchers.iterator();
                WebResourceResponse response;
                while (true) {
                    if (iterator.hasNext()) {
                        WebViewAssetLoader.PathMatcher next = (WebViewAssetLoader.PathMatcher) iterator.next();
                        next.getClass();
                        String prefix = next.mPath;
                        // A matcher applies only to an https URI whose authority equals its own
                        // and whose path starts with its prefix; plain http is refused.
                        WebViewAssetLoader.PathHandler handler = uri.getScheme().equals("http") ? null : (uri.getScheme().equals("http") || uri.getScheme().equals("https")) && uri.getAuthority().equals(next.mAuthority) && uri.getPath().startsWith(prefix) ? next.mHandler : null;
                        if (handler == null) {
                            continue;
                        }
                        // the first matching handler decides; a null answer ends the search
                        response = handler.handle(uri.getPath().replaceFirst(prefix, ""));
                    } else {
                        response = null;
                    }
                    break;
                }
                if (response != null) {
                    // Only HTML and CSS bodies are read fully and rewritten; other asset types
                    // pass through with just the added headers.
                    if (Intrinsics.areEqual(response.getMimeType(), "text/html") || Intrinsics.areEqual(response.getMimeType(), "text/css")) {
                        InputStream data = response.getData();
                        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
                        Charset charset = Charsets.UTF_8;
                        BufferedReader reader = new BufferedReader(new InputStreamReader(data, charset), 8192);
                        String readText;
                        try {
                            // If reading throws, the reader is closed before the exception is
                            // rethrown; on success it is closed on the line below.
                            readText = TextStreamsKt.readText(reader);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(reader, e);
                            }
                        }
                        reader.close();
                        if (Intrinsics.areEqual(response.getMimeType(), "text/css")) {
                            // Matches each env(safe-area-inset-top|left|right|bottom) call with or
                            // without a ", 0px" fallback; for example env(safe-area-inset-top,
                            // 0px) is a single match and is replaced through the supplied
                            // callback.
                            readText = new Regex("env\\(safe-area-inset-(top|left|right|bottom)(?:,\\s*0px)?\\)").replace(readText, new e3.k_2(18));
                        } else {
                            HomeInsets homeInsets = this.tab.homeInsets;
                            homeInsets.getClass();
                            String str2 = "<head><style id=\"kj-native-insets\">" + homeInsets.toCss() + "</style>";
                            Intrinsics.checkNotNullParameter(str2, "newValue");
                            // Only the first lowercase <head> is replaced, and the 6 covers its
                            // length, by <head> plus a style element with the id that
                            // onPageFinished later updates. A page without that exact tag is left
                            // unchanged.
                            int headIndex = StringsKt.indexOf(readText, "<head>", 0, false);
                            if (headIndex >= 0) {
                                readText = StringsKt.replaceRange(readText, headIndex, headIndex + 6, str2).toString();
                            }
                        }
                        // The rewritten text is encoded as UTF-8 and replaces the stream that has
                        // already been read.
                        byte[] bytes = readText.getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        response.setData(new ByteArrayInputStream(bytes));
                    }
                    // Null headers fall back to the empty map, and the three added headers
                    // override any existing ones of the same name, because MapsKt.plus keeps the
                    // right-hand entries.
                    Map<String, String> responseHeaders = response.getResponseHeaders();
                    if (responseHeaders == null) {
                        responseHeaders = map;
                    }
                    response.setResponseHeaders(MapsKt.plus(responseHeaders, MapsKt.mapOf(new Pair("Content-Security-Policy", "frame-src 'none'; object-src 'none'; base-uri 'self'; script-src 'self' 'unsafe-inline'; worker-src 'self' blob:"), new Pair("X-Content-Type-Options", "nosniff"), new Pair("Cache-Control", "no-cache"))));
                    return response;
                }
            }
            // Blocked URLs get an empty 403 on tab and home pages alike; returning null lets
            // WebView load the request itself.
            if (UrlUtils.isBlocked(url3)) {
                this.tab.getClass();
                return new WebResourceResponse("text/plain", "UTF-8", 403, "Forbidden", map, new ByteArrayInputStream(new byte[0]));
            }
            return null;
        } catch (Throwable thrown) {
            // passes checked exceptions, e.g. from closing the reader, through unchanged
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        // On the home page every non-home URL is cancelled: a main-frame one is passed to
        // openInput, and subframe ones are simply dropped.
        if (this.isMainPage) {
            if (!UrlUtils.isAppAssetsHomeUrl(url)) {
                if (request.isForMainFrame()) {
                    this.tab.openInput(url, true);
                }
                return true;
            }
            return false;
        } else if (UrlUtils.isBlocked(url)) {
            return true;
        } else {
            // A URL that normalizeHttpUrl rejects is never loaded in the page; a main-frame link
            // with a user gesture and an external scheme is passed to setMessage instead.
            if (UrlUtils.normalizeHttpUrl(url) == null) {
                if (request.isForMainFrame() && request.hasGesture() && UrlUtils.isExternalScheme(url)) {
                    this.tab.setMessage(url);
                }
                return true;
            }
            // Returning false lets WebView load the accepted URL itself.
            return false;
        }
    }

    /**
     * Casts to the unchecked type parameter so that checked throwables escape without wrapping;
     * the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
