/*
 * Ignores the value it receives and, on each call, asks the shared CookieManager to flush its
 * cookies to persistent storage.
 */
package app.browser;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

public final class CookieFlushCallback implements ValueCallback {
    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        CookieManager.getInstance().flush();
    }
}
