/*
 * When invoked, asks the WebView for its document's scroll height and gives the height state to a
 * ScriptResultCallback.
 */
package app.extension4;

import android.webkit.WebView;

import app.browser.ScriptResultCallback;

/**
 * An action popup's page has loaded: its content height (CSS pixels, i.e. dp) becomes the height
 * of the popup sheet's view.
 */
public final class PopupHeightAction implements W2.a_2 {
    public final WebView webView;
    public final s0.V_2 height;

    public PopupHeightAction(WebView webView, s0.V_2 height) {
        this.webView = webView;
        this.height = height;
    }

    @Override
    public final Object a() {
        // evaluateJavascript returns before the script runs, so the state can change only after
        // a() has returned.
        this.webView.evaluateJavascript("document.documentElement.scrollHeight", new ScriptResultCallback(1, this.height));
        return K2.o_2.a;
    }
}
