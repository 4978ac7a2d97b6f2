/*
 * Chrome client for an extension WebView that overrides only the window-close event, clearing the
 * host's active click by setting it to null when a page closes its window.
 */
package app.extension;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionChromeClient extends WebChromeClient {
    public final ExtensionHost host;

    public ExtensionChromeClient(ExtensionHost host) {
        this.host = host;
    }

    @Override
    public final void onCloseWindow(WebView window) {
        Intrinsics.checkNotNullParameter(window, "window");
        this.host.setActiveClick(null);
    }
}
