/*
 * Tests start each page action the way the user does, by clicking labelled nodes in the Compose
 * tree or by running the handler a node keeps under a semantics key. They then check WebView
 * shadows, TabManager fields or the home-page calls queued. shows() looks for a label anywhere in
 * the tree. run() invokes one node's handler and idles. reply() answers a queued home-page call by
 * method name.
 */
package re.inc.kongjing.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static re.inc.kongjing.browser.BrowserTest.click;
import static re.inc.kongjing.browser.BrowserTest.host;
import static re.inc.kongjing.browser.BrowserTest.start;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import app.browser.TabManager;
import node.ComposeUiNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;

/** B9 navigation, B10 bookmarks and read later, B11 find in page, B13 page actions, each started as the user starts it. */
@RunWith(RobolectricTestRunner.class)
public class PageActionsTest {
    static MainActivity open(String url) {
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    static boolean shows(MainActivity activity, String text) {
        for (ComposeUiNode node : host(activity).root.all()) {
            // A node matches on its exact text or its content description, so icon buttons are
            // found by their description.
            if (text.equals(node.text()) || text.equals(node.contentDescription())) {
                return true;
            }
        }
        return false;
    }

    /** Runs the handler kept under the key by the first node that holds one of the given class. */
    static void run(MainActivity activity, SemanticsKey key, Class<?> kind, Object arg) {
        for (ComposeUiNode node : host(activity).root.all()) {
            Object handler = SemanticsConfig.find(node, key);
            // A null kind accepts the first handler found under the key. Otherwise the class tells
            // apart nodes that hold the same key.
            if (handler != null && (kind == null || kind.isInstance(handler))) {
                // A null arg calls the handler as a Function0, and anything else as a Function1. A
                // one-argument handler therefore cannot be given null this way.
                if (arg == null) {
                    ((kotlin.jvm.functions.Function0) handler).invoke();
                } else {
                    ((kotlin.jvm.functions.Function1) handler).invoke(arg);
                }
                // Idles so state changes posted by the handler apply before the test reads them.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no node with " + key.name);
    }

    static void reply(TabManager browser, String method, String json) {
        String id = BrowserTest.pendingCall(browser, method);
        // Fails with the method name when nothing is queued, rather than replying to a null id.
        org.junit.Assert.assertNotNull("no pending " + method, id);
        BrowserTest.homePage(browser).reply(id, json);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backHistoryListForwardRefreshAndHome() {
        MainActivity activity = open("https://example.com/a");
        TabManager browser = activity.getBrowser();
        browser.load("https://example.com/b", false);
        ShadowLooper.idleMainLooper();
        ShadowWebView page = Shadows.shadowOf(browser.currentWebView());
        // Gives the shadow a two-entry history, a then b, for the long-press list to show.
        page.pushEntryToHistory("https://example.com/a");
        page.pushEntryToHistory("https://example.com/b");
        // A long press on 后退 lists the tab's earlier pages.
        run(activity, SemanticsKey.ON_LONG_CLICK, app.browser.focus.FocusActionTask.class, null);
        assertTrue(shows(activity, "本标签页的历史"));
        click(activity, "https://example.com/a");
        // Choosing a page moves by its offset from the current entry, so a, one step back, becomes
        // go(-1).
        assertEquals("History.prototype.go.call(history,-1)", page.getLastEvaluatedJavascript());
        click(activity, "后退");
        assertEquals(1, page.getGoBackInvocations());
        WebView view = browser.currentWebView();
        // Finishing on a gives the tab a page forward of it, for the forward item used next.
        page.getWebViewClient().onPageFinished(view, "https://example.com/a");
        click(activity, "菜单");
        click(activity, "前进");
        assertEquals("History.prototype.go.call(history,1)", page.getLastEvaluatedJavascript());
        click(activity, "刷新");
        assertEquals(1, page.getReloadInvocations());
        click(activity, "主页");
        assertEquals(TabManager.HOME_URL, browser.currentTab().getUrl());
    }

    @Test
    public void bookmarkIsFoundAddedToAGroupAndRemoved() {
        MainActivity activity = open("https://example.com/a");
        TabManager browser = activity.getBrowser();
        click(activity, "菜单");
        // Opening the menu asks whether the page is bookmarked, and not found leaves it unmarked.
        reply(browser, "findBookmark", "{\"ok\":true,\"data\":{\"found\":false}}");
        click(activity, "收藏");
        // The first 收藏 click asks for groups, and picking 工作 selects g2.
        reply(browser, "getGroups", "{\"ok\":true,\"data\":[{\"id\":\"g1\",\"name\":\"阅读\"},{\"id\":\"g2\",\"name\":\"工作\"}]}");
        click(activity, "工作");
        click(activity, "收藏");
        // The bookmark JSON sits inside a quoted script argument, so its quotes arrive escaped,
        // hence \\\" in the search text.
        assertTrue(((app.history.PendingCall) browser.webBridge.pending.get(BrowserTest.pendingCall(browser, "addBookmark"))).script
                .contains("\\\"groupId\\\":\\\"g2\\\""));
        // A successful add marks the page as found, and the removal below clears the mark.
        reply(browser, "addBookmark", "{\"ok\":true,\"data\":{\"id\":\"b7\"}}");
        assertEquals(Boolean.TRUE, browser.found.getValue());
        click(activity, "移除收藏");
        reply(browser, "removeBookmark", "{\"ok\":true,\"data\":{}}");
        assertEquals(Boolean.FALSE, browser.found.getValue());
        click(activity, "菜单");
        click(activity, "稍后阅读");
        reply(browser, "addReadLater", "{\"ok\":true,\"data\":{}}");
        assertEquals("已加入稍后阅读", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void findInPageCountsMatchesAndCloses() {
        MainActivity activity = open("https://example.com/a");
        TabManager browser = activity.getBrowser();
        click(activity, "菜单");
        click(activity, "页面查找");
        // Typing "kong" into the find field starts the search.
        run(activity, SemanticsKey.ON_VALUE_CHANGE, app.browser.SearchQueryHandler.class, "kong");
        WebView view = browser.currentWebView();
        // Reads the listener the browser registered on the WebView, so the test can feed it a
        // result.
        WebView.FindListener engine = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "mFindListener"), "mUserFindListener");
        // The match ordinal is zero-based: ordinal 1 of 3 is shown as 2/3.
        engine.onFindResultReceived(1, 3, true);
        ShadowLooper.idleMainLooper();
        assertTrue(shows(activity, "2/3"));
        click(activity, "下一个");
        click(activity, "上一个");
        click(activity, "关闭查找");
        assertFalse(shows(activity, "上一个"));
        click(activity, "菜单");
        click(activity, "页面查找");
        ((activity.OnBackPressedOwner) activity).dispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(shows(activity, "上一个"));
        assertEquals("https://example.com/a", browser.currentTab().getUrl());
    }

    @Test
    public void pageActionsShareOpenElsewherePinDesktopTextSizeAndDarkMode() throws Exception {
        MainActivity activity = open("https://example.com/a?x=1");
        TabManager browser = activity.getBrowser();
        org.robolectric.shadows.ShadowActivity shadow = Shadows.shadowOf(activity);
        click(activity, "菜单");
        click(activity, "分享");
        Intent chooser = shadow.getNextStartedActivity();
        // The share chooser carries the full URL, query included, in EXTRA_TEXT.
        assertEquals("https://example.com/a?x=1",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Clicking the host name opens the address actions, and the copy action copies the full
        // URL, not just the host.
        click(activity, "example.com");
        click(activity, "复制当前网址");
        android.content.ClipboardManager clipboard = activity.getSystemService(android.content.ClipboardManager.class);
        assertEquals("https://example.com/a?x=1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(activity, "菜单");
        click(activity, "其他应用");
        click(activity, "打开");
        Intent view = (Intent) shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.com/a?x=1", view.getDataString());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));
        click(activity, "菜单");
        click(activity, "添加到桌面");
        android.content.pm.ShortcutManager shortcuts = activity.getSystemService(android.content.pm.ShortcutManager.class);
        // Adding the page to the home screen pins exactly one shortcut.
        assertEquals(1, shortcuts.getPinnedShortcuts().size());
        // Sets the default user agent before the switch. The expected desktop string below keeps
        // its Chrome/131.0 token but drops the Android and Mobile parts.
        org.robolectric.shadows.ShadowWebSettings.setDefaultUserAgent(
                "Mozilla/5.0 (Linux; Android 15; Pixel 9; wv) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0 Mobile Safari/537.36");
        click(activity, "菜单");
        click(activity, "桌面版网站");
        assertTrue(browser.currentTab().isDesktopMode());
        // Switching to desktop mode reloads the page once and turns on wide viewport and overview
        // mode.
        assertEquals(1, Shadows.shadowOf(browser.currentWebView()).getReloadInvocations());
        android.webkit.WebSettings settings = browser.currentWebView().getSettings();
        assertEquals("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/131.0 Safari/537.36",
                settings.getUserAgentString());
        assertTrue(settings.getUseWideViewPort() && settings.getLoadWithOverviewMode());
        click(activity, "菜单");
        click(activity, "文字大小");
        // A slider value of 200 ends as textZoom 150, so the value is not applied as given. The
        // zoom is applied only when the change-finished handler runs.
        run(activity, SemanticsKey.ON_VALUE_CHANGE, app.browser.OffsetLambda.class, 200f);
        run(activity, SemanticsKey.ON_VALUE_CHANGE_FINISHED, null, null);
        assertEquals(150, browser.currentWebView().getSettings().getTextZoom());
        app.browser.JsBridge page = (app.browser.JsBridge) Shadows.shadowOf(browser.homeWebView())
                .getJavascriptInterface("KongjingNative");
        page.setWebDarkMode("on");
        ShadowLooper.idleMainLooper();
        assertEquals("on", new org.json.JSONObject(browser.themeHelper.getStateJson()).getString("darkMode"));
        // 2 and 0 are WebSettings' FORCE_DARK_ON and FORCE_DARK_OFF, set through the page's
        // dark-mode command.
        assertEquals(2, settings.getForceDark());
        page.setWebDarkMode("off");
        ShadowLooper.idleMainLooper();
        assertEquals(0, settings.getForceDark());
        // A desktop tab is restored with its desktop settings.
        activity.onPause();
        assertTrue(start(new Intent(Intent.ACTION_MAIN)).getBrowser().currentWebView().getSettings().getUseWideViewPort());
    }
}
