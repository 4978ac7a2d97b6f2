/*
 * Runs one browser command on a TabManager, chosen by kind, with arg as its input, and returns the
 * unit value. Kinds 0 to 4 change settings or clear data: the search template, haptic feedback,
 * the app's dark theme, browsing data named in a JSON list, and the web-page dark mode. Kinds 5 to
 * 8 first clear the pending file, then open, copy, share or download the link in arg. Kind 9 hands
 * a link to another app. Any other kind, including the 10 that the second constructor sets, either
 * enables the extension host's flag or opens the site-info sheet.
 */
package app.browser;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.CookieManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONArray;

import app.history.UrlUtils;
import app.history.VisitRecorder;
import re.inc.kongjing.browser.MainActivity;

public final class BrowserAction implements W2.a_2 {
    /**
     * Selects the branch in a(). Values 0 through 9 each have a case, and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * Case 2 calls equals on this value, so it must not be null there; the default branch chooses
     * its action by whether it is null.
     */
    public final String arg;
    public final TabManager owner;

    public BrowserAction(int i, String str, TabManager browser) {
        this.kind = i;
        this.owner = browser;
        this.arg = str;
    }

    public BrowserAction(String str, TabManager browser) {
        this.kind = 10;
        this.arg = str;
        this.owner = browser;
    }

    @Override
    public final Object a() {
        ComponentName componentName;
        kotlin.Unit unit = K2.o_2.a;
        String str = this.arg;
        TabManager browser = this.owner;
        switch (this.kind) {
            case 0:
                // The template is kept in memory and also persisted under searchTemplate, so the
                // two stay in step.
                browser.searchTemplate = str;
                browser.prefs.prefs.edit().putString("searchTemplate", str).apply();
                return unit;
            case 1:
                browser.performHaptic(str);
                return unit;
            case 2:
                // The flag is true only for the exact string dark, so Dark or any other value
                // turns it off. The stored preference is then read back through isDarkTheme before
                // the theme is applied.
                browser.darkModeState.setValue(str.equals("dark"));
                browser.prefs.prefs.edit().putBoolean("dark", browser.isDarkTheme()).apply();
                browser.applyDarkMode();
                return unit;
            case 3:
                browser.getClass();
                Object valueOf;
                // A string that is not a JSON array throws inside this try. The caught result and
                // any value of type K2.j_2 become null, so nothing is cleared and no toast is
                // shown.
                try {
                    valueOf = new JSONArray(str);
                } catch (Throwable th) {
                    valueOf = a.a_2.C(th);
                }
                if (valueOf instanceof K2.j_2) {
                    valueOf = null;
                }
                JSONArray jSONArray = (JSONArray) valueOf;
                if (jSONArray != null) {
                    // Each index is read with optString, so an entry that is not a string is
                    // stored as its string form. The set drops duplicates, so
                    // ["cookies","cache","cookies"] acts on cookies and cache once each.
                    c3.b_2 indices = a.a_2.f0(0, jSONArray.length());
                    ArrayList arrayList = new ArrayList(L2.r_2.c0(indices, 10));
                    c3.c_2 it = (c3.c_2) indices.iterator();
                    while (it.M) {
                        arrayList.add(jSONArray.optString(it.a()));
                    }
                    Set<String> set = L2.p_2.E0(arrayList);
                    if (set.contains("cookies")) {
                        // Cookies and stored geolocation grants are cleared together under the
                        // single name cookies.
                        CookieManager.getInstance().removeAllCookies(new CookieFlushCallback());
                        GeolocationPermissions.getInstance().clearAll();
                    }
                    if (set.contains("cache")) {
                        // The home WebView's cache is cleared including disk files, then two
                        // CacheCleaner tasks, mode 1 and then mode 0, are handed to the helper's
                        // executor.
                        browser.homeWebView().clearCache(true);
                        BrowserDbHelper browserDbHelper = browser.prefs;
                        browserDbHelper.getClass();
                        CacheCleaner cacheCleaner = new CacheCleaner(browserDbHelper, 1);
                        Executor executor = browserDbHelper.executor;
                        executor.execute(cacheCleaner);
                        executor.execute(new CacheCleaner(browserDbHelper, 0));
                        // Every tab's error and favicon are reset so that no stale error or icon
                        // stays on screen after the cache is gone.
                        ListIterator listIterator = browser.tabs.listIterator();
                        while (true) {
                            C0.B_2 b_2Var = (C0.B_2) listIterator;
                            if (!b_2Var.hasNext()) {
                                break;
                            }
                            TabState tabState = (TabState) b_2Var.next();
                            tabState.error.setValue(null);
                            tabState.setFavicon(null);
                        }
                    }
                    if (set.contains("history")) {
                        // The generation counter is raised and the recorder's in-memory visits,
                        // listener, pending flag and pending job are reset before CacheCleaner
                        // mode 2 is handed to the executor for the stored history.
                        browser.historyGeneration++;
                        VisitRecorder visitRecorder = browser.visitRecorder;
                        visitRecorder.visits.clear();
                        visitRecorder.listener.k(L2.x.K);
                        visitRecorder.visitsPending = false;
                        visitRecorder.visitsCancel.invoke();
                        BrowserDbHelper browserDbHelper2 = browser.prefs;
                        browserDbHelper2.getClass();
                        CacheCleaner cacheCleaner2 = new CacheCleaner(browserDbHelper2, 2);
                        browserDbHelper2.executor.execute(cacheCleaner2);
                        // The back and forward list of every WebView held in webViews is cleared
                        // as well, not only the current one.
                        Collection<WebView> values = browser.webViews.values();
                        X2.i_2.d(values, "<get-values>(...)");
                        for (WebView webView : values) {
                            webView.clearHistory();
                        }
                    }
                    // The toast appears whenever the JSON parsed, even if the set named nothing
                    // known, such as an empty array.
                    browser.showToast("已清除所选浏览数据");
                }
                return unit;
            case 4:
                BrowserViewModel themeHelper = browser.themeHelper;
                String mode = str;
                // Only follow, on or off are accepted. Any other value, such as dark, becomes
                // null, and the branch then does nothing.
                if (!L2.E_2.l0(new String[]{"follow", "on", "off"}).contains(mode)) {
                    mode = null;
                }
                if (mode != null) {
                    themeHelper.getPrefs().edit().putString("webDarkMode", mode).apply();
                    // A forced refresh of the watcher tells the home page that the settings changed;
                    // open pages follow at once.
                    themeHelper.defaultBrowserState.refresh(true);
                    browser.reapplyDarkMode();
                }
                return unit;
            case 5:
                // Cases 5 to 8 all clear the pending file before acting on the link in arg.
                browser.setPendingFile(null);
                browser.openInput(str, true);
                return unit;
            case 6:
                browser.setPendingFile(null);
                browser.copyLink(str);
                return unit;
            case 7:
                browser.setPendingFile(null);
                browser.shareUrl(str);
                return unit;
            case 8:
                browser.setPendingFile(null);
                // The current WebView's user-agent string is passed along with the URL.
                browser.startDownload(str, browser.currentWebView().getSettings().getUserAgentString(), null, null);
                return unit;
            case 9:
                // The notice is cleared first. A link that is neither an external scheme nor an
                // http URL that UrlUtils can normalise is then ignored, with no toast.
                browser.showNotice(null);
                if (UrlUtils.isExternalScheme(str) || UrlUtils.normalizeHttpUrl(str) != null) {
                    Object result;
                    try {
                        // When f3.t_2.n0 matches intent: with its flag set to true, the link is
                        // parsed with Intent.parseUri; otherwise a VIEW intent on the parsed URI
                        // is built.
                        Intent parseUri = f3.t_2.n0(str, "intent:", true) ? Intent.parseUri(str, 1) : new Intent("android.intent.action.VIEW", Uri.parse(str));
                        String dataString = parseUri.getDataString();
                        if (dataString == null) {
                            dataString = "";
                        }
                        // The check is repeated on the intent's own data, because an intent: link
                        // can carry a different target than the text of the link. A null data
                        // string is tested as an empty one.
                        if (UrlUtils.normalizeHttpUrl(dataString) != null || UrlUtils.isExternalScheme(dataString)) {
                            // reduce the intent to a plain browsable VIEW intent without targets or extras
                            parseUri.setAction("android.intent.action.VIEW");
                            Set<String> categories2 = parseUri.getCategories();
                            if (categories2 != null) {
                                Iterator it2 = L2.p_2.A0(categories2).iterator();
                                while (it2.hasNext()) {
                                    parseUri.removeCategory((String) it2.next());
                                }
                            }
                            // Clearing the component, selector, clip data and extras stops the
                            // parsed link from naming a specific app or passing data along;
                            // BROWSABLE is the only category added back.
                            parseUri.setComponent(null);
                            parseUri.setSelector(null);
                            parseUri.addCategory("android.intent.category.BROWSABLE");
                            parseUri.setFlags(268435456);
                            parseUri.setClipData(null);
                            parseUri.replaceExtras(new Bundle());
                            String normalizeHttpUrl = UrlUtils.normalizeHttpUrl(str);
                            Context context = browser.activity;
                            try {
                                // For http links a chooser is shown with this app's MainActivity
                                // excluded, so another app handles the link. Other schemes are
                                // started directly.
                                if (normalizeHttpUrl != null) {
                                    Intent createChooser = Intent.createChooser(parseUri, "在其他应用中打开");
                                    componentName = new ComponentName(context, (Class<?>) MainActivity.class);
                                    createChooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (Parcelable[]) new ComponentName[]{componentName});
                                    context.startActivity(createChooser);
                                } else {
                                    context.startActivity(parseUri);
                                }
                                result = unit;
                            } catch (Throwable th2) {
                                result = a.a_2.C(th2);
                            }
                        } else {
                            // Data that fails the check after parsing gets its own toast and
                            // returns early, so the no-app toast below is not shown.
                            browser.showToast("无法打开此协议");
                            return unit;
                        }
                    } catch (Throwable th3) {
                        result = a.a_2.C(th3);
                    }
                    if (K2.k_2.a(result) != null) {
                        browser.showToast("未找到可打开此链接的应用");
                    }
                }
                return unit;
            default:
                // A non-null arg enables the extension host's flag. Null sets the pending file to
                // siteInfo instead.
                if (str != null) {
                    browser.tabCoordinator.extensionHost().setEnabledFlag(true);
                } else {
                    browser.setPendingFile("siteInfo");
                }
                return unit;
        }
    }
}
