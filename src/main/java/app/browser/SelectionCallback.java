/*
 * Handles the string that evaluateJavascript returns for the page selection. It parses the
 * JSON-encoded result, passes non-blank text to the web view's jsBridge, and then finishes the
 * action mode in every case.
 */
package app.browser;

import android.view.ActionMode;
import android.webkit.ValueCallback;

import org.json.JSONTokener;

import app.regex.StringOps;
import common.ErrorWrapper;
import kotlin.Result.Failure;

public final class SelectionCallback implements ValueCallback {
    public final SelectableWebView webView;
    public final ActionMode mode;

    public SelectionCallback(ActionModeWrapper actionModeWrapper, SelectableWebView webView, ActionMode mode) {
        this.webView = webView;
        this.mode = mode;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Object c;
        String raw = (String) obj;
        SelectableWebView webView = this.webView;
        try {
            // evaluateJavascript delivers its result as JSON, so a string arrives quoted and
            // nextValue unquotes it. For example, "\"abc\"" becomes abc. A non-string value gives
            // null, and a thrown parse error is wrapped as a Failure.
            Object json = new JSONTokener(raw).nextValue();
            if (json instanceof String) {
                c = (String) json;
            } else {
                c = null;
            }
        } catch (Throwable th) {
            c = ErrorWrapper.createFailure(th);
        }
        // A Failure and a null both end as the empty string, which the blank check below then
        // skips.
        String component1 = (String) (c instanceof Failure ? null : c);
        if (component1 == null) {
            component1 = "";
        }
        // Hands the selected text, cut to 10000 characters, to the bridge.
        if (!StringOps.isBlank(component1)) {
            String param = StringOps.take(component1, 10000);
            webView.jsBridge.invoke(param);
        }
        // finish runs even when nothing was sent, so the selection menu closes after every tap on
        // the added entry.
        this.mode.finish();
    }
}
