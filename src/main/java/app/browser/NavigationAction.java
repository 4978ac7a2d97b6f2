/*
 * A deferred action on a TabManager for one IncomingItem. Kind 0 applies the item only while the
 * home WebView shows the app's bundled home page; any other kind dismisses it as a notice.
 */
package app.browser;

import app.history.IncomingItem;
import app.history.UrlUtils;

public final class NavigationAction implements W2.a_2 {
    public final int kind;
    public final TabManager owner;
    public final IncomingItem navState;

    public NavigationAction(TabManager browser, IncomingItem navState, int i) {
        this.kind = i;
        this.owner = browser;
        this.navState = navState;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = K2.o_2.a;
        IncomingItem navState = this.navState;
        TabManager browser = this.owner;
        switch (this.kind) {
            case 0:
                String url = browser.homeWebView().getUrl();
                // A null URL from a WebView that has not loaded anything is tested as an empty
                // string.
                if (UrlUtils.isAppAssetsHomeUrl(url != null ? url : "")) {
                    browser.applyIncomingItem(navState);
                }
                return unit;
            default:
                browser.dismissNotice(navState);
                return unit;
        }
    }
}
