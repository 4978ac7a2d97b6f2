// Stand-in for androidx.webkit's JavaScriptReplyProxy implementation under a renamed name.
package l2;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

// The reply is handed to the page's WebView on the main looper, whether or not the view is attached (the background
// host's never is), as a {data} event for the injected object's onmessage.
public final class ReplyTarget extends androidx.webkit.JavaScriptReplyProxy {
    private final WebView webView;
    private final String jsObjectName;

    public ReplyTarget(WebView webView, String jsObjectName) {
        this.webView = webView;
        this.jsObjectName = jsObjectName;
    }

    @Override
    public void postMessage(String message) {
        String target = "window." + jsObjectName;
        String script = "(function(o){if(o&&o.onmessage)o.onmessage({data:" + JSONObject.quote(message) + "});})(" + target + ")";
        new Handler(Looper.getMainLooper()).post(() -> webView.evaluateJavascript(script, null));
    }
}
