package app.browser;

import re.inc.kongjing.browser.MainActivity;

/** The browser controller: tabs and their WebViews, navigation, panels and messages. */
public final class TabManager {
    public final MainActivity activity;

    public TabManager(MainActivity activity) {
        this.activity = activity;
    }
}
