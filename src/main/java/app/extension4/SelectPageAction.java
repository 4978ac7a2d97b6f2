/*
 * Click handler for one extension context-menu item in the page dropdown. It sets the visibility
 * state to false, then reports the click to the ExtensionHost. The report carries a ContextTarget
 * built from the tab id and the tab's url.
 */
package app.extension4;

import app.extension.ExtensionHost;
import app.extension2.ContextTarget;
import app.extension2.MenuItem2;
import app.extension2.Tab;
import app.extension2.TabHandle;

public final class SelectPageAction implements W2.a_2 {
    public final ExtensionHost target;
    public final MenuItem2 menuItem;
    public final int tabId;
    public final Tab page;
    public final s0.V_2 visible;

    public SelectPageAction(ExtensionHost target, MenuItem2 menuItem, int tabId, Tab tab, s0.V_2 visible) {
        this.target = target;
        this.menuItem = menuItem;
        this.tabId = tabId;
        this.page = tab;
        this.visible = visible;
    }

    @Override
    public final Object a() {
        this.visible.setValue(Boolean.FALSE);
        // Built with the same handle, url, nulls and 60 that PageDropdownMenuLambda used when it
        // listed the menu items, so the click refers to the same target.
        ContextTarget contextTarget = new ContextTarget(new TabHandle(this.tabId), this.page.url, null, null, null, 60);
        this.target.onContextMenuClick(this.menuItem, contextTarget);
        return K2.o_2.a;
    }
}
