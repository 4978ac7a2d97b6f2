/*
 * Page client for a WebView bound to one extension host name. It reports every finished page load
 * to a listener and passes every intercepted request to the host's resource server, with a flag
 * saying whether the request belongs to that host. Navigation is allowed only within that host;
 * main-frame navigations to any other host are moved into a new tab.
 */
package app.extension;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.history.UrlUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExtensionPageClient extends WebViewClient {
    public final ExtensionHost host;
    public final String hostName;
    public final Function0 pageLoadListener;

    public ExtensionPageClient(ExtensionHost host, String hostName, Function0 pageLoadListener) {
        this.host = host;
        this.hostName = hostName;
        this.pageLoadListener = pageLoadListener;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "v");
        // The listener is called for every finished load, including loads in frames and redirected
        // loads, with no filtering by URL.
        this.pageLoadListener.invoke();
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(request, "r");
        // A main-frame request whose own URL host equals hostName is flagged as an extension
        // request at once, without checking the Referer.
        if (request.isForMainFrame()) {
            String url = request.getUrl().toString();
            Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
            if (Intrinsics.areEqual(UrlUtils.hostOf(url), this.hostName)) {
                return this.host.serveExtensionResource(request, true);
            }
        }
        // Other requests are judged by the host of the Referer header, looked up under this exact
        // key. A missing header is replaced by "" so hostOf always gets a string. For example, a
        // subresource whose Referer host is hostName is served with the flag set to true.
        String it = (String) request.getRequestHeaders().get("Referer");
        boolean isExtension = Intrinsics.areEqual(UrlUtils.hostOf(it == null ? "" : it), this.hostName);
        return this.host.serveExtensionResource(request, isExtension);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean z;
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(request, "r");
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        // Returning false lets the WebView load same-host URLs itself. For any other host the load
        // is cancelled by returning true, and only a main-frame request is reopened in a new tab.
        if (Intrinsics.areEqual(UrlUtils.hostOf(url), this.hostName)) {
            z = false;
        } else {
            if (request.isForMainFrame()) {
                ExtensionHost extensionHost = this.host;
                String url2 = request.getUrl().toString();
                Intrinsics.checkNotNullExpressionValue(url2, "toString(...)");
                extensionHost.tabs.openNewTab(url2, true);
            }
            z = true;
        }
        return z;
    }
}
