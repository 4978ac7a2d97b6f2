/*
 * Value callback for the runtime script evaluation that forwards its stored reply function,
 * counter, WebView, pending list, extension list, host and pending install to
 * ExtensionHost.checkSyntax once the script result arrives.
 */
package app.extension;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.extension3.PendingInstall;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;

public final class ScriptResultCallback implements ValueCallback {
    public final X2.r_2 callback;
    public final PendingInstall manifest;
    public final List extensions;
    public final WebView webView;
    public final ExtensionHost host;
    public final ArrayList pending;
    public final Function1 replyProxy;

    public ScriptResultCallback(Function1 replyProxy, X2.r_2 callback, WebView webView, ArrayList pending,
                                List extensions, ExtensionHost host, PendingInstall manifest) {
        this.callback = callback;
        this.extensions = extensions;
        this.manifest = manifest;
        this.webView = webView;
        this.host = host;
        this.replyProxy = replyProxy;
        this.pending = pending;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // The value is the script's result as a string, cast from the untyped callback parameter.
        String str = (String) obj;
        X2.r_2 counter = this.callback;
        List list = this.extensions;
        PendingInstall pendingInstall = this.manifest;
        WebView webView = this.webView;
        ExtensionHost extensionHost = this.host;
        // evaluateJavascript delivers this callback on the UI thread, so checkSyntax runs there
        // once per evaluated script.
        ExtensionHost.checkSyntax(this.replyProxy, counter, webView, this.pending, list, extensionHost, pendingInstall);
    }
}
