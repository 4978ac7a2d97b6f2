/*
 * Long-press handler for a SelectableWebView. When enabled is false it reads the WebView hit test
 * and reports the target to the TabManager. For an image the URL goes in the second ContextTarget
 * slot, and for a link it goes in the first slot. An image inside a link is resolved later through
 * requestFocusNodeHref and LongPressHandler. The return value tells Android whether the press was
 * consumed.
 */
package app.browser;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

public final class WebViewLongClickListener implements View.OnLongClickListener {
    public final boolean enabled;
    public final SelectableWebView webView;
    public final TabManager browser;

    public WebViewLongClickListener(TabManager browser, SelectableWebView selectableWebView, boolean enabled) {
        this.enabled = enabled;
        this.webView = selectableWebView;
        this.browser = browser;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        // When enabled is true, nothing is handled and false is returned, so the view's own
        // long-press behaviour runs.
        if (!this.enabled) {
            WebView.HitTestResult hitTest = this.webView.getHitTestResult();
            X2.i_2.d(hitTest, "getHitTestResult(...)");
            int i = hitTest.getType();
            ContextTarget data = null;
            // Types 5, 7 and 8 are the WebView hit-test constants for image, link and image inside
            // a link. Other types leave data null and return false.
            if (i != 5) {
                if (i != 7) {
                    if (i == 8) {
                        Message href = this.browser.handler.obtainMessage();
                        X2.i_2.d(href, "obtainMessage(...)");
                        // The message from the browser's handler is retargeted to a new
                        // main-looper Handler, so LongPressHandler gets the href reply on the main
                        // thread together with the original hit test.
                        href.setTarget(new Handler(Looper.getMainLooper(), new LongPressHandler(this.browser, hitTest)));
                        this.webView.requestFocusNodeHref(href);
                        return true;
                    }
                } else {
                    data = new ContextTarget(hitTest.getExtra(), null, null);
                }
            } else {
                data = new ContextTarget(null, hitTest.getExtra(), null);
            }
            if (data != null) {
                TabManager handler = this.browser;
                // Haptic feedback, the new context target and the "context" pending marker are set
                // together before the press is consumed.
                handler.performHaptic("light");
                handler.contextTarget.setValue(data);
                handler.setPendingFile("context");
                return true;
            }
        }
        return false;
    }
}
