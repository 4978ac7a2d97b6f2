/*
 * Request client that sends every intercepted request to the host's resource server. A request is
 * flagged as extension-originated when its Referer host equals the request's own host, or when
 * isExtensionResource accepts it. Navigation inside the WebView is allowed only for URLs that
 * UrlUtils recognises as extension URLs.
 */
package app.extension;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;
import app.text.StringMatching;
import app.history.UrlUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ExtensionRequestClient extends WebViewClient {
    public final ExtensionHost host;

    public ExtensionRequestClient(ExtensionHost host) {
        this.host = host;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Map.Entry entry;
        Object next;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "r");
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        String host = UrlUtils.hostOf(url);
        // Finds the first header whose name equals "Referer" ignoring case. If no header matches,
        // next stays null and the referrer becomes null.
        Iterator it = request.getRequestHeaders().entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (StringMatching.equalsIgnoreCase((String) ((Map.Entry) next).getKey(), "Referer")) {
                break;
            }
        }
        entry = (Map.Entry) next;
        String referrer = entry != null ? (String) entry.getValue() : null;
        // A request URL with no host gives false here. A missing referrer is compared as "", so it
        // only matches when hostOf("") equals the request host.
        boolean referrerIsThisWebView = host != null && Intrinsics.areEqual(UrlUtils.hostOf(referrer == null ? "" : referrer), host);
        // The non-short-circuit | evaluates isExtensionResource even when the Referer check has
        // already passed.
        return this.host.serveExtensionResource(request, referrerIsThisWebView | isExtensionResource(host, url, referrer, request));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "r");
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
        // Returns true for non-extension URLs so the WebView cancels those loads, and false so
        // extension URLs load in place.
        return !UrlUtils.isExtensionUrl(url);
    }

    /**
     * Requires a referrer with the fixed host prefix and an installed extension whose resource
     * host equals the request host. Then the request matches on the fixed background path, the manifest's
     * background page, or that extension's recorded offscreen URL.
     */
    public final boolean isExtensionResource(String host, String url, String referrer, WebResourceRequest request) {
        if (referrer == null || !StringMatching.startsWith(referrer, "https://host.ext.browser.example/", false)) {
            return false;
        }
        List installed = this.host.getExtensions();
        // With no installed extensions, nothing can match, so the method returns false without
        // looping.
        if (installed.isEmpty()) return false;
        for (Object obj : installed) {
            InstalledExtension ext = (InstalledExtension) obj;
            // The resource host of an extension is its id plus a fixed suffix; for example, id
            // "abc" matches host "abc.ext.browser.example". Extensions with other ids are skipped,
            // and the loop continues until one matches.
            if (Intrinsics.areEqual(ext.manifest.extensionId + ".ext.browser.example", host)) {
                if (Intrinsics.areEqual(request.getUrl().getPath(), "/_kj/background.html")) return true;
                String path = request.getUrl().getPath();
                ExtensionManifest manifest = ext.manifest;
                JSONObject bg = manifest.json.optJSONObject("background");
                // The manifest's background.page is prefixed with "/" to compare it with the URL
                // path; for example, page "bg.html" matches path "/bg.html".
                if (Intrinsics.areEqual(path, "/" + (bg != null ? bg.optString("page") : null))) return true;
                // offscreenUrls is keyed by extension id and holds full URL strings, so this
                // comparison is against the whole request URL, not just its path.
                if (Intrinsics.areEqual(this.host.offscreenUrls.get(manifest.extensionId), url)) return true;
            }
        }
        return false;
    }
}
