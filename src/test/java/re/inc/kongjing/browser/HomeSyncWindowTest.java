/*
 * Tests drive MainActivity through its home-page bridge, web view clients, intents and gestures,
 * then check the TabManager state that results. Home-page calls are asynchronous. The browser
 * queues a PendingCall in webBridge.pending, a test finds it by method with
 * BrowserTest.pendingCall, answers it with homePage(...).reply, and idles the main looper so the
 * callback runs. Calls are sent only after the home page's ready(), and a new onPageStarted on the
 * home view drops them. Gesture tests express distances in dp times density, so their thresholds
 * hold on any screen density.
 */
package re.inc.kongjing.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.node.ModifierNodeElement;
import app.browser.JsBridge;
import app.browser.TabManager;
import app.history.IncomingItem;
import app.history.PendingCall;
import java.time.Duration;
import node.ComposeUiNode;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The home page's commands and sync, send to device, the window and the gestures, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeSyncWindowTest {
    static void idle(long millis) {
        // Runs main-looper tasks due within millis and advances the clock. Delayed work, such as
        // recording a visit after a page finishes, needs this rather than a plain idle.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void homePageCommandsReachTheBrowserAndItsState() throws Exception {
        MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_MAIN));
        TabManager browser = activity.getBrowser();
        JsBridge page = BrowserTest.homePage(browser);
        // %s marks where the typed text goes, and a space becomes %20. For example, "two words"
        // becomes ...?q=two%20words, and open() puts it in a new tab, taking the count from 1 to
        // 2.
        page.setSearchTemplate("https://duckduckgo.com/?q=%s");
        page.open("two words");
        ShadowLooper.idleMainLooper();
        assertEquals(2, browser.tabs.size());
        assertEquals("https://duckduckgo.com/?q=two%20words", browser.currentTab().getUrl());
        page.copy("https://example.com/c");
        page.setTheme("dark");
        page.setWebDarkMode("on");
        // Sent after "on". The assertion below still reads "on", so an unknown value leaves the
        // mode unchanged.
        page.setWebDarkMode("bogus");
        ShadowLooper.idleMainLooper();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.com/c", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text is checked verbatim, so changing the message breaks this line.
        assertEquals("已复制链接", ShadowToast.getTextOfLatestToast());
        assertTrue(browser.isDarkTheme());
        assertEquals("on", new JSONObject(browser.themeHelper.getStateJson()).getString("darkMode"));
        page.openInApp("https://example.com/o");
        ShadowLooper.idleMainLooper();
        // openInApp starts a chooser, and the real VIEW intent, marked BROWSABLE, travels inside
        // it as EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://example.com/o", view.getDataString());
        assertTrue(view.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void visitsAndOpenTabsAreSentToTheHomePageOnceItIsReady() throws Exception {
        MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/v")));
        TabManager browser = activity.getBrowser();
        WebView view = browser.currentWebView();
        android.webkit.WebViewClient client = Shadows.shadowOf(view).getWebViewClient();
        // A start followed by a finish on a web page, plus three seconds of idle time, records one
        // visit.
        client.onPageStarted(view, "https://example.com/v", null);
        client.onPageFinished(view, "https://example.com/v");
        idle(3000);
        assertEquals(1, browser.visitRecorder.visits.size());
        // The visit is held because the home page has not signalled ready.
        assertNull(BrowserTest.pendingCall(browser, "recordVisits"));
        // ready() flushes the held work: it queues recordVisits and setOpenTabs with the open
        // tab's URL.
        BrowserTest.homePage(browser).ready();
        ShadowLooper.idleMainLooper();
        String visits = BrowserTest.pendingCall(browser, "recordVisits");
        assertNotNull(visits);
        assertTrue(((PendingCall) browser.webBridge.pending.get(BrowserTest.pendingCall(browser, "setOpenTabs"))).script.contains("example.com"));
        // Each call goes out as a window.kongjing.call(...) script evaluated on the home view.
        assertTrue(Shadows.shadowOf(browser.homeWebView()).getLastEvaluatedJavascript().startsWith("window.kongjing.call("));
        // Visits are dropped only after the home page confirms them with ok true. Until then they
        // stay in visitRecorder for a later retry.
        BrowserTest.homePage(browser).reply(visits, "{\"ok\":true}");
        ShadowLooper.idleMainLooper();
        assertTrue(browser.visitRecorder.visits.isEmpty());
        assertNull(BrowserTest.pendingCall(browser, "recordVisits"));
    }

    @Test
    public void aHomePageReloadFailsItsCallsAndTheNextReadySendsTheVisitsAgain() {
        MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/r")));
        TabManager browser = activity.getBrowser();
        WebView view = browser.currentWebView();
        android.webkit.WebViewClient client = Shadows.shadowOf(view).getWebViewClient();
        client.onPageStarted(view, "https://example.com/r", null);
        client.onPageFinished(view, "https://example.com/r");
        idle(3000);
        BrowserTest.homePage(browser).ready();
        ShadowLooper.idleMainLooper();
        String first = BrowserTest.pendingCall(browser, "recordVisits");
        WebView home = browser.homeWebView();
        // Reloading the home page fails every pending call and clears ready. The recorded visit
        // survives, so the next ready() sends it under a new call id.
        Shadows.shadowOf(home).getWebViewClient().onPageStarted(home, TabManager.HOME_URL, null);
        assertTrue(browser.webBridge.pending.isEmpty());
        assertFalse(browser.webBridge.ready);
        assertEquals(1, browser.visitRecorder.visits.size());
        BrowserTest.homePage(browser).ready();
        ShadowLooper.idleMainLooper();
        String again = BrowserTest.pendingCall(browser, "recordVisits");
        assertNotNull(again);
        assertFalse(again.equals(first));
    }

    @Test
    public void incomingItemsShowAndTheirNotificationOpensThem() {
        MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_MAIN));
        TabManager browser = activity.getBrowser();
        BrowserTest.homePage(browser).ready();
        ShadowLooper.idleMainLooper();
        // Of the four items, the one with an empty id and the one with an ftp URL are dropped.
        // That leaves i1 and i3, and i1 is the item shown.
        BrowserTest.homePage(browser).reply(BrowserTest.pendingCall(browser, "pendingIncoming"), "{\"ok\":true,\"data\":["
                + "{\"id\":\"i1\",\"from\":\"phone\",\"u\":\"https://example.com/sent\",\"ti\":\"Sent\"},"
                + "{\"id\":\"\",\"from\":\"phone\",\"u\":\"https://example.com/bad\"},"
                + "{\"id\":\"i2\",\"from\":\"phone\",\"u\":\"ftp://example.com/\"},"
                + "{\"id\":\"i3\",\"from\":\"phone\",\"u\":\"https://example.com/next\"}]}");
        ShadowLooper.idleMainLooper();
        assertEquals("Sent", ((IncomingItem) browser.incoming.getValue()).ti);
        assertEquals(2, browser.incomingStore.entries.size());
        // This label opens the shown item in the current tab.
        BrowserTest.click(activity, "打开");
        assertEquals("https://example.com/sent", browser.currentTab().getUrl());
        // This is the intent a notification delivers. incomingId picks entry i3, and opening it
        // also clears the shown item.
        activity.onNewIntent(new Intent("re.inc.kongjing.browser.OPEN_INCOMING").putExtra("incomingId", "i3"));
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.com/next", browser.currentTab().getUrl());
        assertNull(browser.incoming.getValue());
        // Opened items are reported back to the home page as read.
        assertTrue(((PendingCall) browser.webBridge.pending.get(BrowserTest.pendingCall(browser, "markIncomingRead"))).script.contains("i1"));
    }

    @Test
    public void theSendSheetLoadsTheDevicesAgainOnRetryAndItsPairingHintOpensTheHomePage() {
        MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/send")));
        TabManager browser = activity.getBrowser();
        JsBridge page = BrowserTest.homePage(browser);
        BrowserTest.click(activity, "菜单");
        // Opening the menu already asks for devices. That request is answered empty so the sheet
        // below starts its own load.
        page.reply(BrowserTest.pendingCall(browser, "getDevices"), "{\"ok\":true,\"data\":[]}");
        ShadowLooper.idleMainLooper();
        BrowserTest.click(activity, "发送到设备");
        assertTrue((Boolean) browser.devicesLoading.getValue());
        // A failed reply shows a fixed message rather than the relay's error text.
        page.reply(BrowserTest.pendingCall(browser, "getDevices"), "{\"ok\":false,\"error\":\"relay down\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("无法获取设备，请重试", browser.sendError.getValue());
        // The retry issues a new getDevices and sets loading again.
        BrowserTest.click(activity, "重试");
        assertTrue((Boolean) browser.devicesLoading.getValue());
        page.reply(BrowserTest.pendingCall(browser, "getDevices"), "{\"ok\":true,\"data\":[]}");
        ShadowLooper.idleMainLooper();
        // The pairing hint switches to an internal page and asks it to open the settings at
        // "pairing". A failed reply shows its own error text as a toast.
        BrowserTest.click(activity, "配对设备");
        assertTrue(browser.currentTab().isInternalUrl());
        String call = BrowserTest.pendingCall(browser, "openSettings");
        assertTrue(((PendingCall) browser.webBridge.pending.get(call)).script.contains("pairing"));
        page.reply(call, "{\"ok\":false,\"error\":\"no page\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("no page", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullscreenVideoEntersAndLeavesAndBackgroundTabsAreTrimmed() {
        MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/video")));
        TabManager browser = activity.getBrowser();
        WebView view = browser.currentWebView();
        WebChromeClient chrome = Shadows.shadowOf(view).getWebChromeClient();
        View video = new View(activity);
        boolean[] hidden = {false};
        // The callback records whether the browser told the page that fullscreen ended.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertTrue((Boolean) browser.fullscreen.getValue());
        // The video is attached inside a container, so its parent's parent exists. Leaving
        // fullscreen detaches it again.
        assertNotNull(video.getParent().getParent());
        android.view.WindowInsetsController bars = activity.getWindow().getInsetsController();
        // Fullscreen hides the status bars. The check after back shows they are requested visible
        // again.
        assertEquals(0, bars.getRequestedVisibleTypes() & android.view.WindowInsets.Type.statusBars());
        // Back leaves fullscreen first; the page underneath stays.
        ((activity.OnBackPressedOwner) activity).dispatcher().onBackPressed();
        assertEquals("https://example.com/video", browser.currentTab().getUrl());
        assertFalse((Boolean) browser.fullscreen.getValue());
        assertTrue((bars.getRequestedVisibleTypes() & android.view.WindowInsets.Type.statusBars()) != 0);
        assertTrue(hidden[0]);
        assertNull(((ViewGroup) video.getParent()));
        String videoTab = browser.activeTabId();
        browser.newTab();
        // Memory pressure releases the WebView of the background video tab. The tab count stays at
        // 3, so the tab itself is kept and only its view is freed.
        activity.onTrimMemory(android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertFalse(browser.webViews.containsKey(videoTab));
        assertEquals(3, browser.tabs.size());
    }

    @Test
    public void pullToRefreshReloadsAndScrollingHidesTheToolbar() {
        MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/long")));
        TabManager browser = activity.getBrowser();
        WebView view = browser.currentWebView();
        View.OnTouchListener pull = Shadows.shadowOf(view).getOnTouchListener();
        long now = SystemClock.uptimeMillis();
        // A pull from y 10 to y 400 in one gesture is far enough to trigger exactly one reload.
        pull.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pull.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 400, 0));
        pull.onTouch(view, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400, 0));
        assertEquals(1, Shadows.shadowOf(view).getReloadInvocations());
        float density = activity.getResources().getDisplayMetrics().density;
        // Scrolling down 20 dp keeps the toolbar shown and 40 dp hides it. Scrolling back up to 30
        // dp shows it again, so the direction of the scroll matters and not only the offset.
        view.scrollTo(0, (int) (20 * density));
        assertFalse((Boolean) browser.toolbarHidden.getValue());
        view.scrollTo(0, (int) (40 * density));
        assertTrue((Boolean) browser.toolbarHidden.getValue());
        view.scrollTo(0, (int) (30 * density));
        assertFalse((Boolean) browser.toolbarHidden.getValue());
    }

    @Test
    public void swipingATabCardFarEnoughClosesIt() {
        MainActivity activity = BrowserTest.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/swipe")));
        TabManager browser = activity.getBrowser();
        browser.setTabOverviewVisible(true);
        ShadowLooper.idleMainLooper();
        PointerInputScope card = null;
        // Scans every node for a modifier element whose second argument is a TabSwipeHandler. If
        // several match, card ends as the scope of the last one.
        for (ComposeUiNode node : BrowserTest.host(activity).root.all()) {
            for (Object element : ComposeUiNode.elements(node.modifier)) {
                Object[] args = element instanceof ModifierNodeElement ? ((ModifierNodeElement) element).args : new Object[0];
                if (args.length > 1 && args[1] instanceof app.browser.TabSwipeHandler) {
                    card = new PointerInputScope();
                    ((app.browser.TabSwipeHandler) args[1]).j(card, null);
                }
            }
        }
        assertNotNull("no tab card", card);
        float density = activity.getResources().getDisplayMetrics().density;
        // A 10 dp drag is too short to close the card, so both tabs remain.
        card.onDrag.invoke(new pointer.PointerInputChange(), 10 * density);
        card.onDragEnd.invoke();
        assertEquals(2, browser.tabs.size());
        // A -100 dp drag closes the tab once the looper runs, leaving one tab.
        card.onDrag.invoke(new pointer.PointerInputChange(), -100 * density);
        card.onDragEnd.invoke();
        ShadowLooper.idleMainLooper();
        assertEquals(1, browser.tabs.size());
    }
}
