/*
 * Settles a tab card swipe when invoked. If the shared offset is past a density-scaled threshold,
 * the tab is closed; otherwise the offset is reset to zero.
 */
package app.browser;

import functions.Function0;
import W.v_2;
import runtime.MutableFloatState;
import stdlib.Unit;

public final class ScrollThresholdAction implements Function0 {
    public final float density;
    public final TabManager browser;
    public final TabState tab;
    public final MutableFloatState offset;

    public ScrollThresholdAction(float density, TabManager browser, TabState tab, MutableFloatState offset) {
        this.density = density;
        this.browser = browser;
        this.tab = tab;
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        v_2 host = BrowserComposables.greenColor;
        MutableFloatState scrollState = this.offset;
        // Close the tab once it is dragged further than 72dp, otherwise snap back
        if (Math.abs(scrollState.getFloatValue()) > 72 * this.density) {
            TabState tabState = this.tab;
            this.browser.closeTab(tabState.id, true);
        } else {
            scrollState.setFloatValue(0.0f);
        }
        return Unit.INSTANCE;
    }
}
