/*
 * Turns a web view's scroll changes into the TabManager's toolbar-hidden state. Offsets are
 * converted to dp, and downward movement is summed in the shared scroll tracker until it passes a
 * threshold. Scrolling up, reaching the top or any blocking condition resets the sum and shows the
 * toolbar. Events from a view that is not the current one, or from a listener built with hiding
 * disabled, change nothing.
 */
package app.browser;

import android.content.Context;
import android.view.View;

public final class ToolbarScrollListener implements View.OnScrollChangeListener {
    public final boolean hidingDisabled;
    public final TabManager tabManager;
    public final SelectableWebView webView;

    public ToolbarScrollListener(TabManager tabManager, SelectableWebView webView, boolean hidingDisabled) {
        this.hidingDisabled = hidingDisabled;
        this.tabManager = tabManager;
        this.webView = webView;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Boolean hidden;
        if (!this.hidingDisabled) {
            TabManager tabManager = this.tabManager;
            // Background web views still report scrolls; only the view currently shown may move
            // the toolbar.
            if (tabManager.currentView == this.webView) {
                Context context = tabManager.context;
                // Pixels divided by density: at density 2.75, a scrollY of 110 px is 40 dp.
                float currentDp = scrollY / context.getResources().getDisplayMetrics().density;
                float previousDp = oldScrollY / context.getResources().getDisplayMetrics().density;
                // keepToolbarShown, pending text or an open tab switcher force the toolbar visible
                // whatever the scroll.
                boolean blocked = ((Boolean) tabManager.keepToolbarShown.getValue()).booleanValue() || ((String) tabManager.pendingText.getValue()) != null || tabManager.isTabSwitcherOpen();
                foundation.ScrollTracker tracker = tabManager.scrollTracker;
                tracker.getClass();
                if (blocked || currentDp <= 0.0f) {
                    tracker.accumulated = 0.0f;
                    hidden = Boolean.FALSE;
                } else {
                    float delta = currentDp - previousDp;
                    if (delta < 0.0f) {
                        tracker.accumulated = 0.0f;
                        hidden = Boolean.FALSE;
                    } else {
                        // Hide only after more than 24dp of continuous downward scrolling
                        float total = tracker.accumulated + delta;
                        tracker.accumulated = total;
                        if (total > 24.0f) {
                            hidden = Boolean.TRUE;
                        } else {
                            // Below the threshold the state is left as it is, so a hidden toolbar
                            // stays hidden; deltas of 10 then 15 dp sum to 25 and hide it on the
                            // second event.
                            hidden = null;
                        }
                    }
                }
                // null means no decision, so only a definite value is written.
                if (hidden != null) {
                    tabManager.toolbarHidden.setValue(hidden);
                }
            }
        }
    }

}
