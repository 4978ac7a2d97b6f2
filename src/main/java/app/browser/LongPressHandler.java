/*
 * Receives a Handler message carrying url and src strings from a WebView long press. It stores
 * them as the tab manager's ContextTarget, then sets the pending file key to "context".
 */
package app.browser;

import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import jvmruntime.Intrinsics;

public final class LongPressHandler implements Handler.Callback {
    public final TabManager browser;
    public final WebView.HitTestResult hitTestResult;

    public LongPressHandler(TabManager browser, WebView.HitTestResult hitTestResult) {
        this.browser = browser;
        this.hitTestResult = hitTestResult;
    }

    @Override
    public final boolean handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "result");
        // Either key may be missing from the bundle, in which case getString returns null and that
        // null is stored in the target.
        String string = message.getData().getString("url");
        String string2 = message.getData().getString("src");
        // Fall back to the hit test extra when no image source was reported
        ContextTarget contextTarget = new ContextTarget(string, string2 == null ? this.hitTestResult.getExtra() : string2, null);
        TabManager browser = this.browser;
        browser.contextTarget.setValue(contextTarget);
        browser.setPendingFile("context");
        // Returning true marks the message as handled, so the Handler does not also pass it to its
        // own handleMessage.
        return true;
    }
}
