package W;

import android.webkit.WebView;

import app.extension.ExtensionHost;

/**
 * Disposal hooks chosen by kind. Kind 10 ends an extension page view's DisposableEffect
 * (DataLoadLambda's default kind): the WebView is destroyed when it leaves the composition.
 */
public final class K_2 implements s0.E_2 {
    public final int kind;
    public final ExtensionHost host;
    public final WebView webView;

    public K_2(int kind, ExtensionHost host, WebView webView) {
        this.kind = kind;
        this.host = host;
        this.webView = webView;
    }

    @Override
    public final void a() {
        this.webView.destroy();
    }
}
