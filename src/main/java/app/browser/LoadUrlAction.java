/*
 * Submits address-bar input through BrowserComposables.submitQuery. With whichAction 0, url is
 * search text: it becomes a search URL built from tab.searchTemplate and is also passed as the
 * query. Any other value submits url as typed, with a null query. The callback is forwarded in
 * both cases.
 */
package app.browser;

import app.history.UrlUtils;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Function0 that submits a search query or a URL for the given tab manager.
public final class LoadUrlAction implements W2.a_2<Unit> {
    public final int whichAction;
    public final String url;
    public final TabManager tab;
    public final Function0 callback;

    public LoadUrlAction(String url, TabManager tab, Function0 callback, int whichAction) {
        this.whichAction = whichAction;
        this.url = url;
        this.tab = tab;
        this.callback = callback;
    }

    @Override
    public final Unit invoke() {
        Unit $result = Unit.INSTANCE;

        Function0 callback = this.callback;
        String url = this.url;
        TabManager tab = this.tab;

        Set BLOCKED_SCHEMES;

        switch (this.whichAction) {
            case 0:
                BLOCKED_SCHEMES = UrlUtils.blockedSchemes;
                BrowserComposables.submitQuery(tab, (W2.a_2) callback, UrlUtils.buildSearchUrl(url, tab.searchTemplate), url);

                return $result;
            default:
                BrowserComposables.submitQuery(tab, (W2.a_2) callback, url, null);

                return $result;
        }
    }
}
