/*
 * A callback on a TabManager whose kind chooses its job. Kind 0 stores a search string in state
 * and starts an in-page find on the current WebView. Any other kind posts a DownloadComparator,
 * built from the received list and state, to the activity's UI thread.
 */
package app.browser;

import java.util.List;

import app.tabs.DownloadComparator;

public final class SearchQueryHandler implements W2.c_2 {
    public final int kind;
    public final TabManager owner;
    public final s0.V_2 state;

    public SearchQueryHandler(TabManager browser, s0.V_2 mutableState, int i) {
        this.kind = i;
        this.owner = browser;
        this.state = mutableState;
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit unit = K2.o_2.a;
        s0.V_2 mutableState = this.state;
        TabManager browser = this.owner;
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                X2.i_2.e(str, "it");
                mutableState.setValue(str);
                browser.getClass();
                // findAllAsync returns at once, and matches arrive through the WebView's own find
                // listener.
                browser.currentWebView().findAllAsync(str);
                return unit;
            default:
                // Posting through runOnUiThread means the state is touched on the UI thread,
                // whichever thread calls k.
                browser.activity.runOnUiThread(new DownloadComparator(18, (List) obj, mutableState));
                return unit;
        }
    }
}
