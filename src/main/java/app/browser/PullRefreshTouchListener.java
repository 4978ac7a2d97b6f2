/*
 * Touch listener that drives pull-to-refresh on a web view. On a touch down it records the start
 * point and arms the swipe only when the page sits at the top. On a move it turns downward drag
 * into a progress value in zoomLevel, and on release it reloads if that value reached 1. The start
 * coordinates and the armed flag live in shared q_2 and p_2 holders read through their K field,
 * and the flag is also handed to a ScriptResultCallback. The listener never consumes events, so
 * the web view keeps scrolling normally.
 */
package app.browser;

import android.view.MotionEvent;
import android.view.View;
import X2.p_2;
import X2.q_2;
import common.ErrorWrapper;

public final class PullRefreshTouchListener implements View.OnTouchListener {
    public final q_2 startX;
    public final q_2 startY;
    public final p_2 swipeArmed;
    public final SelectableWebView webView;
    public final BrowserViewModel viewModel;
    public final float touchSlop;

    public PullRefreshTouchListener(q_2 floatRef, q_2 floatRef2, p_2 flag, SelectableWebView selectableWebView, BrowserViewModel browserViewModel, float f) {
        this.startX = floatRef;
        this.startY = floatRef2;
        this.swipeArmed = flag;
        this.webView = selectableWebView;
        this.viewModel = browserViewModel;
        this.touchSlop = f;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean canScrollVertically;
        int actionMasked = event.getActionMasked();
        q_2 floatRef = this.startX;
        q_2 floatRef2 = this.startY;
        p_2 flag = this.swipeArmed;
        SelectableWebView selectableWebView = this.webView;
        BrowserViewModel browserViewModel = this.viewModel;
        if (actionMasked != 0) {
            // Action 1 is ACTION_UP: the page reloads only if the swipe is armed and progress is
            // at least 1.0, then progress resets to 0 and the swipe is disarmed.
            if (actionMasked == 1) {
                boolean z = flag.K;
                if (z && browserViewModel.zoomLevel.getValue() >= 1.0f) {
                    selectableWebView.reload();
                }
                browserViewModel.zoomLevel.setValue(0.0f);
                flag.K = false;
            } else {
                if (actionMasked != 2) {
                    // ACTION_CANCEL (3) and a second finger going down (5) cancel the pull without
                    // a reload; any other action returns false untouched.
                    if (actionMasked != 3 && actionMasked != 5) {
                        return false;
                    }
                    flag.K = false;
                    browserViewModel.zoomLevel.setValue(0.0f);
                } else {
                    // Action 2 is ACTION_MOVE. Progress updates only while the swipe is armed, the
                    // tab is not busy, search is closed, the page is still at scroll 0 and
                    // horizontal drift stays under touchSlop.
                    if (flag.K && !browserViewModel.browser.currentTab().isBusy() && !browserViewModel.browser.isSearchOpen() && selectableWebView.getScrollY() == 0 && Math.abs(event.getX() - floatRef.K) < this.touchSlop) {
                        // Progress is the vertical drag divided by touchSlop, clamped to 0..1.5;
                        // with touchSlop 100, a drag of 80 px gives 0.8, one of 150 px gives 1.5,
                        // and dragging up gives 0.
                        browserViewModel.zoomLevel.setValue(ErrorWrapper.clamp((event.getY() - floatRef2.K) / this.touchSlop, 0.0f, 1.5f));
                    }
                }
            }
        } else {
            floatRef.K = event.getX();
            floatRef2.K = event.getY();
            // Action 0 is ACTION_DOWN; the swipe is armed only when the view is at scroll 0 and
            // cannot scroll further up.
            if (selectableWebView.getScrollY() != 0 || selectableWebView.canScrollVertically(-1)) {
                canScrollVertically = false;
            } else {
                canScrollVertically = true;
            }
            flag.K = canScrollVertically;
            browserViewModel.zoomLevel.setValue(0.0f);
            if (flag.K) {
                // Touch coordinates are divided by display density to get density-independent
                // units, which the script passes to elementFromPoint.
                float x = event.getX() / browserViewModel.browser.activity.getResources().getDisplayMetrics().density;
                float y = event.getY() / browserViewModel.browser.activity.getResources().getDisplayMetrics().density;
                // Asks the page whether an inner scrollable element lies under the touch point
                selectableWebView.evaluateJavascript("(function(){var e=document.elementFromPoint(" + x + "," + y + ");for(;e&&e!==document.body;e=e.parentElement){if(e.scrollHeight>e.clientHeight&&/auto|scroll/.test(getComputedStyle(e).overflowY))return false}return true})()", new ScriptResultCallback(0, flag));
            }
        }
        return false;
    }
}
