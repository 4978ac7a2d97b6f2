/*
 * Receives the result text of a script run in a WebView, records it as a message unless it is the
 * literal null, and then hands the shared message list and the remaining check state back to
 * ExtensionHost.checkSyntax.
 */
package app.extension;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import app.extension3.PendingInstall;

public final class ScriptResultCallback2 implements ValueCallback {
    public final List list;
    public final ExtensionHost service;
    public final String prefix;
    public final PendingInstall state;
    public final WebView webView;
    public final ArrayList messages;
    public final X2.r_2 callback;
    public final W2.c_2 next;

    public ScriptResultCallback2(ArrayList arrayList, String str, X2.r_2 callback, List list, PendingInstall pendingInstall, WebView webView, ExtensionHost extensionHost, W2.c_2 resultHandler) {
        this.messages = arrayList;
        this.prefix = str;
        this.callback = callback;
        this.list = list;
        this.state = pendingInstall;
        this.webView = webView;
        this.service = extensionHost;
        this.next = resultHandler;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String str = (String) obj;
        // A result of the literal text null means there is nothing to report; any other result is
        // passed through f3.m_2.M0 with 200 and appended in the form "prefix: value".
        if (!X2.i_2.a(str, "null")) {
            this.messages.add(this.prefix + ": " + f3.m_2.M0(str, 200));
        }
        // This call runs whether or not a message was added, so each result leads to exactly one
        // checkSyntax call.
        ExtensionHost.checkSyntax(this.next, this.callback, this.webView, this.messages, this.list, this.service, this.state);
    }
}
