/*
 * Runs a deferred history step in a WebView, but only if all recorded conditions still hold at
 * invoke time: the tab manager is not frozen, the same view is current, its URL still matches, and
 * its back-forward list is still at the recorded index. If any check fails, it does nothing.
 */
package app.browser;

import android.webkit.WebView;

import functions.Function0;
import jvmruntime.Intrinsics;
import stdlib.Unit;

public final class HistoryGoAction implements Function0 {
    public final TabManager browser;
    public final WebView webView;
    public final String url;
    public final int index;
    public final int delta;

    public HistoryGoAction(TabManager browser, WebView webView, String str, int i, int i2) {
        this.browser = browser;
        this.webView = webView;
        this.url = str;
        this.index = i;
        this.delta = i2;
    }

    @Override
    public final Object invoke() {
        TabManager browser = this.browser;
        // Only navigate if the page is still the one this action was created for
        if (!browser.frozen && browser.currentView == this.webView && Intrinsics.areEqual(this.webView.getUrl(), this.url)) {
            // The index check catches navigation between creating and running the action that a
            // URL match alone would miss, for example when two history entries share a URL.
            if (this.webView.copyBackForwardList().getCurrentIndex() == this.index) {
                // Example: delta -1 runs History.prototype.go.call(history,-1). Calling the
                // prototype method directly bypasses any own go property the page has set on the
                // history object.
                this.webView.evaluateJavascript("History.prototype.go.call(history," + this.delta + ")", null);
            }
        }
        return Unit.INSTANCE;
    }
}
