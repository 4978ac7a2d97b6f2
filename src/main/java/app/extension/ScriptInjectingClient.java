/*
 * Page client that, after each page finishes loading, evaluates the host's runtime script in the
 * captured WebView. The result goes to a new ScriptResultCallback that receives every piece of
 * state this client holds. Each finished load injects the script again.
 */
package app.extension;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import app.extension3.PendingInstall;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ScriptInjectingClient extends WebViewClient {
    public final ExtensionHost host;
    public final WebView webView;
    public final X2.r_2 callback;
    public final List extensions;
    public final PendingInstall manifest;
    public final ArrayList pending;
    public final Function1 replyProxy;

    public ScriptInjectingClient(Function1 replyProxy, X2.r_2 callback, WebView webView, ArrayList pending,
                                 List extensions, ExtensionHost host, PendingInstall manifest) {
        this.webView = webView;
        this.host = host;
        this.callback = callback;
        this.extensions = extensions;
        this.manifest = manifest;
        this.replyProxy = replyProxy;
        this.pending = pending;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The script is fetched from the host on every page-finished event rather than cached in a
        // field.
        String script = this.host.loadRuntimeScript();
        X2.r_2 counter = this.callback;
        List list = this.extensions;
        PendingInstall pendingInstall = this.manifest;
        WebView webView = this.webView;
        Function1 replyProxy = this.replyProxy;
        ArrayList pending = this.pending;
        ExtensionHost host = this.host;
        // The callback receives the same list and counter objects by reference, so changes made
        // through it are visible to later loads. The constructor argument order matches
        // ScriptResultCallback's.
        webView.evaluateJavascript(script, new ScriptResultCallback(replyProxy, counter, webView, pending, list, host, pendingInstall));
    }
}
