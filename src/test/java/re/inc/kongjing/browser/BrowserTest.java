/*
 * Drives the whole app under Robolectric. Each test launches MainActivity with an intent, then
 * acts through the click handlers of composed nodes, WebView client callbacks, camera frames and
 * the home page's JavaScript bridge, and checks TabManager state, stored files and toasts. After
 * every action the helpers idle the main looper, so that posted UI and state updates land before
 * any assertion. A second start inside one test reads back what the first one persisted.
 */
package re.inc.kongjing.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import app.browser.TabManager;
import app.browser.TabState;
import e1.ComposeHostView;
import node.ComposeUiNode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;

/** The browser's jobs, each started from MainActivity as a user would. */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {
    /**
     * A callback whose only method returns null, passed where a test does not use the callback.
     */
    static final W2.a_2 NOTHING = new W2.a_2() {
        @Override
        public Object a() {
            return null;
        }
    };

    static MainActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume, and the idle that follows
        // lets the first composition and any posted work finish before the test looks at anything.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static ComposeHostView host(MainActivity activity) {
        // Expects the compose host as the first child of the content view; any other layout makes
        // this cast fail.
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The home page's side of the bridge: the KongjingNative interface on the home WebView. */
    static app.browser.JsBridge homePage(TabManager browser) {
        // Reads the interface object that Robolectric recorded from addJavascriptInterface, so
        // replies can be injected without running JavaScript.
        return (app.browser.JsBridge) org.robolectric.Shadows.shadowOf(browser.homeWebView()).getJavascriptInterface("KongjingNative");
    }

    /** The id of the call to the page that now waits for this method's answer, or null. */
    static String pendingCall(TabManager browser, String method) {
        // Matches the method name in quotes inside each pending call's script. With several
        // matches the first one the iteration reaches wins, and no match gives null.
        for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) browser.webBridge.pending).entrySet()) {
            if (((app.history.PendingCall) entry.getValue()).script.contains("\"" + method + "\"")) {
                return (String) entry.getKey();
            }
        }
        return null;
    }

    /** Runs the click of the innermost clickable node that shows the label. */
    static void click(MainActivity activity, String label) {
        ComposeUiNode target = null;
        // Every clickable node whose subtree shows the label is a candidate, and each match
        // overwrites target, so the last such node in all()'s order is clicked.
        for (ComposeUiNode node : host(activity).root.all()) {
            if (SemanticsConfig.find(node, SemanticsKey.ON_CLICK) == null) {
                continue;
            }
            for (ComposeUiNode inner : node.all()) {
                // Either the visible text or the content description matches, so icon-only buttons
                // can be clicked by their description.
                if (label.equals(inner.text()) || label.equals(inner.contentDescription())) {
                    target = node;
                }
            }
        }
        assertNotNull("no clickable " + label, target);
        ((kotlin.jvm.functions.Function0) SemanticsConfig.find(target, SemanticsKey.ON_CLICK)).invoke();
        // Idles so that the click's posted effects finish before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startOpensTheHomeTabAndComposesTheToolbar() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        TabManager browser = activity.getBrowser();
        // A plain launch leaves only the home tab, which counts as an internal URL.
        assertEquals(1, browser.tabs.size());
        assertEquals(TabManager.HOME_URL, browser.currentTab().getUrl());
        assertTrue(browser.currentTab().isInternalUrl());
        click(activity, "菜单");
        // The menu click opens a sheet whose route is stored as the string menu.
        assertEquals("menu", browser.sheetUrl.getValue());
        // Back closes the menu; with nothing left to go back to, it leaves the app.
        ((activity.OnBackPressedOwner) activity).dispatcher().onBackPressed();
        assertEquals(null, browser.sheetUrl.getValue());
        assertTrue(!activity.isFinishing());
        ((activity.OnBackPressedOwner) activity).dispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewIntentOpensTheLinkInANewTab() {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/a")));
        TabManager browser = activity.getBrowser();
        // A VIEW intent adds a tab beside the home tab instead of replacing it, hence two tabs.
        assertEquals(2, browser.tabs.size());
        assertEquals("https://example.com/a", browser.currentTab().getUrl());
    }

    @Test
    public void addressBarLoadsUrlsAndSearchesTheRest() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        TabManager browser = activity.getBrowser();
        app.browser.BrowserComposables.submitQuery(browser, NOTHING, "example.com", null);
        assertEquals("https://example.com/", browser.currentTab().getUrl());
        app.browser.BrowserComposables.submitQuery(browser, NOTHING, "two words", "two words");
        // Text with a space is searched instead, with the space encoded as %20, and the fourth
        // argument becomes the newest recent search.
        assertEquals("https://www.bing.com/search?q=two%20words", browser.currentTab().getUrl());
        assertEquals("two words", browser.prefs.loadRecentSearches().get(0));
    }

    @Test
    public void tabsOpenSwitchCloseAndComeBackAfterARestart() throws Exception {
        // Steps: open the switcher and close it with its done button, switch to home, give home a
        // preview file, close home, then restart from the state that onPause saved.
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));
        TabManager browser = activity.getBrowser();
        String home = ((TabState) browser.tabs.get(0)).id;
        browser.setTabOverviewVisible(true);
        ShadowLooper.idleMainLooper();
        click(activity, "完成");
        assertTrue(!browser.isTabSwitcherOpen());
        browser.switchTab(home);
        assertTrue(browser.currentTab().isInternalUrl());
        // The preview name is sha256Name of the tab id inside previewDir; creating this file lets
        // the test see closeTab delete it.
        java.io.File preview = new java.io.File(browser.prefs.previewDir, app.browser.BrowserDbHelper.sha256Name(home));
        assertTrue(preview.createNewFile());
        browser.closeTab(home, true);
        PanelsTest.flushDb(browser);
        assertTrue(!preview.exists());
        assertEquals(1, browser.tabs.size());
        assertEquals("https://example.com/", browser.currentTab().getUrl());
        // onPause is called by hand so the tabs are saved before a second activity starts in the
        // same app; the restart shows the example tab.
        activity.onPause();
        TabManager restarted = start(new Intent(Intent.ACTION_MAIN)).getBrowser();
        assertEquals("https://example.com/", restarted.currentTab().getUrl());
    }

    @Test
    public void pageLoadUpdatesTheTabAndAFailedLoadShowsTheError() throws Exception {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));
        TabManager browser = activity.getBrowser();
        android.webkit.WebView view = browser.currentWebView();
        // The test calls the client and chrome-client callbacks itself, because Robolectric's
        // WebView loads nothing.
        android.webkit.WebViewClient client = org.robolectric.Shadows.shadowOf(view).getWebViewClient();
        android.webkit.WebChromeClient chrome = org.robolectric.Shadows.shadowOf(view).getWebChromeClient();
        client.onPageStarted(view, "https://example.com/", null);
        assertTrue(browser.currentTab().isBusy());
        client.onPageFinished(view, "https://example.com/");
        assertTrue(!browser.currentTab().isBusy());
        // The page's icon is kept for its host.
        chrome.onReceivedIcon(view, android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        PanelsTest.flushDb(browser);
        // The icon was received for example.com/ but is read back for /b, which shows it is keyed
        // by host and stored as a PNG data URL.
        assertTrue(browser.prefs.loadFaviconDataUrl("https://example.com/b").startsWith("data:image/png;base64,"));
        // A failed load, with the switcher's thumbnail taken meanwhile, records no visit.
        view.loadUrl("https://example.com/gone");
        client.onPageStarted(view, "https://example.com/gone", null);
        browser.currentTab().thumbnail.setValue(android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888));
        client.onReceivedError(view, new android.webkit.WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("https://example.com/gone"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        }, new android.webkit.WebResourceError() {
            // -2 is WebViewClient's host lookup error code, which ends up as the not-found message
            // checked below.
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "host"; }
        });
        client.onPageFinished(view, "https://example.com/gone");
        ShadowLooper.idleMainLooper();
        assertEquals("找不到这个网站，请检查网址或网络连接", browser.currentTab().error.getValue());
        // The single visit is the earlier successful example.com load.
        assertEquals(1, browser.visitRecorder.visits.size());
        // Going back to a good page drops the error.
        client.onPageStarted(view, "https://example.com/", null);
        // onPageStarted alone clears the error; no page-finished call is needed.
        assertEquals(null, browser.currentTab().error.getValue());
    }

    @Test
    public void closedPagesAreListedAndReopened() {
        MainActivity activity = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/closed")));
        TabManager browser = activity.getBrowser();
        // Eleven rounds of open and close put one more entry than the closed list keeps.
        for (int i = 0; i < 11; i++) {
            browser.openInput("https://example.com/" + i, true);
            browser.closeTab(browser.activeTabId(), true);
        }
        // The 10 newest are kept.
        assertEquals(10, browser.themeHelper.recentTabs.K.size());
        // Index 1 is the tab opened by the intent. Closing it adds the newest closed entry and
        // leaves only home open.
        browser.switchTab(((TabState) browser.tabs.get(1)).id);
        browser.closeTab(browser.activeTabId(), true);
        assertEquals(1, browser.tabs.size());
        browser.setPendingFile("recent");
        ShadowLooper.idleMainLooper();
        click(activity, "https://example.com/closed");
        assertEquals("https://example.com/closed", browser.currentTab().getUrl());
        // Reopening takes the entry off the list: 10 minus 1 leaves 9.
        assertEquals(9, browser.themeHelper.recentTabs.K.size());
    }

    @Test
    public void messagesShowAndHideAfterFiveSeconds() {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        TabManager browser = activity.getBrowser();
        browser.themeHelper.showMessage("已下载 a.txt", "打开", NOTHING);
        ShadowLooper.idleMainLooper();
        assertNotNull(browser.themeHelper.message.getValue());
        // Moving the main looper clock 6 seconds passes the 5-second hide delay.
        ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(null, browser.themeHelper.message.getValue());
    }

    /**
     * Renders text as a size-by-size grayscale frame, one byte per pixel in row order (pixel x, y
     * at index y*size+x), with dark modules 0 and light ones 255.
     */
    static byte[] qrFrame(String text, int size) throws Exception {
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size);
        byte[] luma = new byte[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                luma[y * size + x] = matrix.get(x, y) ? 0 : (byte) 255;
            }
        }
        return luma;
    }

    @Test
    public void qrScanOpensTheScannedLink() throws Exception {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        // The CAMERA grant is made on the application shadow, so the scan item starts the scanner
        // without a prompt.
        org.robolectric.Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        TabManager browser = activity.getBrowser();
        click(activity, "菜单");
        click(activity, "扫一扫");
        // A blank frame holds no code, so no tab opens. get waits until the analysis of that frame
        // is done.
        camera.ImageAnalysis.feed(new byte[200 * 200], 200, 200).get(5, java.util.concurrent.TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals(1, browser.tabs.size());
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        camera.ImageAnalysis.feed(qrFrame("https://example.org/qr", 200), 200, 200).get(5, java.util.concurrent.TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.org/qr", browser.currentTab().getUrl());
        // After a link is opened the grant flag is false, which removes the overlay that
        // CameraOverlay composes.
        assertEquals(Boolean.FALSE, browser.themeHelper.cameraGranted.getValue());
        // a pairing code goes to the page, whose failed answer is told
        click(activity, "菜单");
        click(activity, "扫一扫");
        // Digit-only text is not opened as a URL but sent to the home page as a pairWithCode call.
        camera.ImageAnalysis.feed(qrFrame("428193", 200), 200, 200).get(5, java.util.concurrent.TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
        // The call is answered by hand through the bridge with ok false, and the resulting toast
        // is checked.
        homePage(browser).reply(pendingCall(browser, "pairWithCode"), "{\"ok\":false}");
        ShadowLooper.idleMainLooper();
        assertEquals("配对页面暂不可用，请重试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
