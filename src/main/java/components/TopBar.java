/*
 * Composes the top bar by handing the composer and change flags, unchanged, to a TabBarContent of
 * kind 4.
 */
package components;

import app.browser.TabBarContent;
import app.browser.TabManager;

/** The row above the address bar: the extension panel for the current tab (TabBarContent kind 4). */
public final class TopBar {
    public static void content(TabManager manager, runtime.Composer composer, int changed) {
        new TabBarContent(manager, 4).j(composer, changed);
    }
}
