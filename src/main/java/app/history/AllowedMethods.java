/*
 * Holds the fixed whitelist of bridge method names that WebBridge.call checks; a name not in this
 * set makes call throw IllegalArgumentException before anything is queued.
 */
package app.history;

import java.util.Set;

public abstract class AllowedMethods {
    public static final Set methods = L2.E_2.l0(new String[]{"getGroups", "findBookmark", "addBookmark", "removeBookmark", "openSettings", "getSearchTemplate", "getTheme", "searchBookmarks", "recordVisits", "setOpenTabs", "getDevices", "sendToDevice", "searchHistory", "openRelay", "pendingIncoming", "markIncomingRead", "setVisible", "scrollToTop", "addReadLater", "pairWithCode", "browserPrefsChanged"});
}
