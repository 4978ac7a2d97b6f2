/*
 * Robolectric tests that start MainActivity the way a launcher or a link would, then drive the
 * browser's panels. They feed events through the listeners and clients that the current WebView
 * registered, tap labelled controls with BrowserTest.click, and check TabManager's observable
 * values, toasts, started intents and the history database. Database work runs on the prefs
 * executor, so tests call flushDb between steps and again after any step that queues more work.
 * The nested shadows supply what Robolectric lacks: download modification times, a geolocation
 * store and file-picker result parsing. Each test opts into one of them with @Config.
 */
package re.inc.kongjing.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static re.inc.kongjing.browser.BrowserTest.click;
import static re.inc.kongjing.browser.BrowserTest.start;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import app.browser.BrowserMessage;
import app.browser.ContextTarget;
import app.browser.JsBridge;
import app.browser.TabManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Downloads, site permissions, long press, clearing data and the default browser, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class PanelsTest {
    /**
     * Starts the activity with a VIEW intent for url, as a link opened from another app would, and
     * returns it once started.
     */
    static MainActivity page(String url) {
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Waits until a no-op submitted to the prefs executor has run, then drains the main looper.
     * That way, database writes queued earlier and the results they post back are in place before
     * the next assertion.
     */
    static void flushDb(TabManager browser) throws Exception {
        browser.prefs.executor.submit(() -> null).get();
        ShadowLooper.idleMainLooper();
    }

    /** Robolectric's download manager with the modification time its cursor lacks, kept from the enqueue. */
    @Implements(DownloadManager.class)
    public static class TimedDownloadManager extends ShadowDownloadManager {
        /**
         * Keyed by download id. The value is the enqueue time plus the id, so downloads enqueued
         * in the same millisecond still order by id. For example, ids 1 and 2 at time T get T+1
         * and T+2, and id 2 counts as newer.
         */
        static final Map<Long, Long> times = new HashMap<>();

        @Implementation
        @Override
        protected long enqueue(DownloadManager.Request request) {
            long id = super.enqueue(request);
            times.put(id, System.currentTimeMillis() + id);
            return id;
        }

        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            // Wraps the shadow's cursor so that the column name last_modified_timestamp resolves
            // to the made-up index 1000. getLong answers that index from times, using the row's
            // _id.
            return new CursorWrapper(super.query(query)) {
                public int getColumnIndexOrThrow(String name) {
                    return "last_modified_timestamp".equals(name) ? 1000 : super.getColumnIndexOrThrow(name);
                }

                public long getLong(int column) {
                    if (column == 1000) {
                        // An id that was not enqueued through this shadow has no entry in times,
                        // and unboxing the missing value throws.
                        return times.get(super.getLong(super.getColumnIndexOrThrow("_id")));
                    }
                    // The status column is read through getInt and widened to long. Every other
                    // column goes straight to the wrapped getLong.
                    return column == super.getColumnIndexOrThrow("status") ? super.getInt(column) : super.getLong(column);
                }
            };
        }

        @Implementation
        protected Uri getUriForDownloadedFile(long id) {
            ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(getRequest(id));
            // Gives a URI only once the request is marked successful, so a download that is still
            // running has nothing to open.
            return request.getStatus() == DownloadManager.STATUS_SUCCESSFUL ? request.getDestination() : null;
        }

        @Implementation
        protected String getMimeTypeForDownloadedFile(long id) {
            return Shadows.shadowOf(getRequest(id)).getMimeType().toString();
        }
    }

    @Test
    @Config(shadows = TimedDownloadManager.class)
    public void B12_aPageDownloadIsListedNewestFirstAndAnnouncedWhenDone() {
        MainActivity activity = page("https://example.com/");
        TabManager browser = activity.getBrowser();
        WebView view = browser.currentWebView();
        // Two downloads start through the page's download listener: a.txt first, then b.txt, each
        // 3 bytes of text/plain.
        Shadows.shadowOf(view).getDownloadListener().onDownloadStart("https://example.com/a.txt", "UA", null, "text/plain", 3);
        Shadows.shadowOf(view).getDownloadListener().onDownloadStart("https://example.com/b.txt", "UA", null, "text/plain", 3);
        ShadowLooper.idleMainLooper();
        assertEquals("开始下载 b.txt", ShadowToast.getTextOfLatestToast());
        // b.txt comes first because its stored time, enqueue time plus its larger id, is the
        // newest.
        List<?> rows = (List<?>) browser.themeHelper.downloads.getValue();
        assertEquals(2, rows.size());
        assertEquals("b.txt", ((app.browser.DownloadEntry) rows.get(0)).name);
        long id = ((app.browser.DownloadEntry) rows.get(0)).downloadId;
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow's request is marked successful before the broadcast, so the completion
        // handler sees a finished download and getUriForDownloadedFile returns its destination.
        ShadowDownloadManager.ShadowRequest request = Shadows.shadowOf(Shadows.shadowOf(manager).getRequest(id));
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The completion broadcast is limited to the app's own package, as the system sends it.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id)
                .setPackage(activity.getPackageName()));
        ShadowLooper.idleMainLooper();
        BrowserMessage message = (BrowserMessage) browser.themeHelper.message.getValue();
        assertEquals("已下载 b.txt", message.text);
        assertEquals("打开", message.label);
        // Runs the message's open action. The ACTION_VIEW intent it starts takes its data and type
        // from getUriForDownloadedFile and getMimeTypeForDownloadedFile.
        message.action.a();
        Intent open = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("text/plain", open.getType());
        assertTrue(open.getData().toString().endsWith("b.txt"));
        browser.setPendingFile("downloads");
        ShadowLooper.idleMainLooper();
        // Delete, tick the option that also removes the file, then confirm. Only b.txt remains, in
        // both the list and the download manager, so the removed entry was a.txt and its system
        // request went with it.
        click(activity, "删除");
        click(activity, "同时删除文件");
        click(activity, "删除");
        rows = (List<?>) browser.themeHelper.downloads.getValue();
        assertEquals(1, rows.size());
        assertEquals("b.txt", ((app.browser.DownloadEntry) rows.get(0)).name);
        assertEquals(1, Shadows.shadowOf(manager).getRequestCount());
    }

    static final class Request extends PermissionRequest {
        final List<String> granted = new ArrayList<>();
        boolean denied;

        public Uri getOrigin() { return Uri.parse("https://example.com/"); }
        public String[] getResources() { return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}; }
        public void grant(String[] resources) { granted.addAll(java.util.Arrays.asList(resources)); }
        public void deny() { denied = true; }
    }

    @Test
    public void B14_aCameraRequestIsAskedGrantedAndRemembered() {
        MainActivity activity = page("https://example.com/");
        TabManager browser = activity.getBrowser();
        // The app already holds the camera permission, so only the site prompt is expected and no
        // system dialog.
        Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        WebView view = browser.currentWebView();
        Request first = new Request();
        Shadows.shadowOf(view).getWebChromeClient().onPermissionRequest(first);
        ShadowLooper.idleMainLooper();
        // A non-null pendingConsent means the site prompt is on screen.
        assertNotNull(browser.pendingConsent.getValue());
        click(activity, "允许");
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(PermissionRequest.RESOURCE_VIDEO_CAPTURE), first.granted);
        assertNull(browser.pendingConsent.getValue());
        Request second = new Request();
        // A second request from the same origin is granted straight away with no prompt, because
        // the first grant was remembered for the site.
        Shadows.shadowOf(view).getWebChromeClient().onPermissionRequest(second);
        ShadowLooper.idleMainLooper();
        assertNull(browser.pendingConsent.getValue());
        assertEquals(List.of(PermissionRequest.RESOURCE_VIDEO_CAPTURE), second.granted);
    }

    @Test
    public void B14_aDeniedCameraRequestIsRefused() {
        MainActivity activity = page("https://example.com/");
        TabManager browser = activity.getBrowser();
        Request request = new Request();
        // The app camera permission is not granted in this test; the answer comes only from
        // tapping the site prompt's refusal.
        Shadows.shadowOf(browser.currentWebView()).getWebChromeClient().onPermissionRequest(request);
        ShadowLooper.idleMainLooper();
        click(activity, "拒绝");
        assertTrue(request.denied);
        assertNull(browser.pendingConsent.getValue());
    }

    @Test
    public void B15_aLongPressedLinkOpensInANewTab() {
        MainActivity activity = page("https://example.com/");
        TabManager browser = activity.getBrowser();
        WebView view = browser.currentWebView();
        Shadows.shadowOf(view).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://example.com/next"));
        Shadows.shadowOf(view).getOnLongClickListener().onLongClick(view);
        ShadowLooper.idleMainLooper();
        // The long press opens the context sheet, whose key is "context".
        assertEquals("context", browser.sheetUrl.getValue());
        click(activity, "在新标签页打开");
        // The link opens as one more tab beside the two the VIEW start left, becomes current, and
        // the sheet closes.
        assertEquals(3, browser.tabs.size());
        assertEquals("https://example.com/next", browser.currentTab().getUrl());
        assertNull(browser.sheetUrl.getValue());
    }

    @Test
    @Config(shadows = TimedDownloadManager.class)
    public void B15_aLongPressedImageIsSaved() {
        MainActivity activity = page("https://example.com/");
        TabManager browser = activity.getBrowser();
        WebView view = browser.currentWebView();
        // An image hit-test result, so the context sheet offers to save the image through the
        // download manager.
        Shadows.shadowOf(view).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "https://example.com/cat.png"));
        Shadows.shadowOf(view).getOnLongClickListener().onLongClick(view);
        ShadowLooper.idleMainLooper();
        click(activity, "保存图片");
        assertEquals("开始下载 cat.png", ShadowToast.getTextOfLatestToast());
        // The saved image appears as one download row, and choosing the action closes the sheet.
        assertEquals(1, ((List<?>) browser.themeHelper.downloads.getValue()).size());
        assertNull(browser.sheetUrl.getValue());
        // An inline image can't go to the system download manager: the user is told so.
        Shadows.shadowOf(view).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "data:image/png;base64,iVBORw0KGgo="));
        Shadows.shadowOf(view).getOnLongClickListener().onLongClick(view);
        ShadowLooper.idleMainLooper();
        click(activity, "保存图片");
        assertEquals("无法下载此链接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void B15_theSelectionMenuHandsTheSelectedTextOn() {
        MainActivity activity = page("https://example.com/");
        TabManager browser = activity.getBrowser();
        // The current WebView is cast to SelectableWebView, which ActionModeWrapper needs next to
        // the system callback it wraps.
        app.browser.SelectableWebView view = (app.browser.SelectableWebView) browser.currentWebView();
        // A system callback that accepts creation and preparation and handles no item, so any menu
        // action must come from the wrapper.
        android.view.ActionMode.Callback system = new android.view.ActionMode.Callback() {
            public boolean onCreateActionMode(android.view.ActionMode m, android.view.Menu menu) { return true; }
            public boolean onPrepareActionMode(android.view.ActionMode m, android.view.Menu menu) { return true; }
            public boolean onActionItemClicked(android.view.ActionMode m, android.view.MenuItem item) { return false; }
            public void onDestroyActionMode(android.view.ActionMode m) { }
        };
        app.browser.ActionModeWrapper wrapper = new app.browser.ActionModeWrapper(system, view);
        org.robolectric.fakes.RoboMenu menu = new org.robolectric.fakes.RoboMenu(activity);
        // An action mode whose only working part is the shared RoboMenu; its other methods do
        // nothing.
        android.view.ActionMode mode = new android.view.ActionMode() {
            public void setTitle(CharSequence t) { }
            public void setTitle(int t) { }
            public void setSubtitle(CharSequence t) { }
            public void setSubtitle(int t) { }
            public void setCustomView(android.view.View v) { }
            public void invalidate() { }
            public void finish() { }
            public android.view.Menu getMenu() { return menu; }
            public CharSequence getTitle() { return null; }
            public CharSequence getSubtitle() { return null; }
            public android.view.View getCustomView() { return null; }
            public android.view.MenuInflater getMenuInflater() { return null; }
        };
        assertTrue(wrapper.onCreateActionMode(mode, menu));
        // The wrapper's creation step adds the menu item with this id, titled 扩展.
        android.view.MenuItem item = menu.findItem(78946624);
        assertEquals("扩展", item.getTitle().toString());
        wrapper.onActionItemClicked(mode, item);
        // Clicking the item evaluates JavaScript on the view. The test answers with a JSON string
        // literal, and its quotes are stripped to give the selection chosen words.
        Shadows.shadowOf((WebView) view).getLastEvaluatedJavascriptCallback().onReceiveValue("\"chosen words\"");
        ShadowLooper.idleMainLooper();
        assertEquals("chosen words", ((ContextTarget) browser.contextTarget.getValue()).selection);
        assertEquals("context", browser.sheetUrl.getValue());
    }

    @Test
    public void B16_clearingHistoryEmptiesTheStoredVisits() throws Exception {
        MainActivity activity = page("https://example.com/");
        TabManager browser = activity.getBrowser();
        // Stores one history visit for the page; flushDb lets the write finish before clearing.
        browser.prefs.saveEntry("https://example.com/", "Example", true);
        flushDb(browser);
        // Clears only the history category, passed as a JSON array. Idling then flushing lets the
        // clear both run on the executor and post its toast.
        BrowserTest.homePage(browser).clearBrowsingData("[\"history\"]");
        ShadowLooper.idleMainLooper();
        flushDb(browser);
        assertEquals("已清除所选浏览数据", ShadowToast.getTextOfLatestToast());
        try (Cursor rows = browser.prefs.getReadableDatabase().rawQuery("SELECT url FROM history", null)) {
            assertEquals(0, rows.getCount());
        }
    }

    @Test
    public void B17_theDefaultBrowserRequestOpensSettingsAndTellsTheHomePageOnReturn() throws Exception {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        TabManager browser = activity.getBrowser();
        JsBridge bridge = BrowserTest.homePage(browser);
        bridge.ready();
        ShadowLooper.idleMainLooper();
        WebView home = browser.homeWebView();
        // Sets a known last script, so the later check only passes if the browserPrefsChanged
        // notice ran after this point.
        home.evaluateJavascript("0", null);
        bridge.requestDefaultBrowser();
        ShadowLooper.idleMainLooper();
        // The request opens the system screen for choosing default apps.
        assertEquals("android.settings.MANAGE_DEFAULT_APPS_SETTINGS", Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        // Holding the browser role, then pausing and resuming, stands for the user picking the app
        // and returning. On resume the app rechecks the role and notifies the home page.
        Shadows.shadowOf(activity.getSystemService(android.app.role.RoleManager.class)).addHeldRole(android.app.role.RoleManager.ROLE_BROWSER);
        activity.onPause();
        activity.onResume();
        ShadowLooper.idleMainLooper();
        assertTrue(Shadows.shadowOf(home).getLastEvaluatedJavascript().contains("browserPrefsChanged"));
        assertTrue(new org.json.JSONObject(bridge.getStateJson()).getBoolean("isDefault"));
    }

    /**
     * Collects the text of every node in the activity's UI tree that has text, in tree order.
     */
    static List<String> texts(MainActivity activity) {
        List<String> texts = new ArrayList<>();
        for (node.ComposeUiNode node : BrowserTest.host(activity).root.all()) {
            if (node.text() != null) {
                texts.add(node.text());
            }
        }
        return texts;
    }

    @Test
    public void B4_theSearchSheetShowsRecentSitesOnePerHostAndTypingSuggestsVisitsAndSyncedHistory() throws Exception {
        MainActivity activity = start(new Intent(Intent.ACTION_MAIN));
        TabManager browser = activity.getBrowser();
        JsBridge bridge = BrowserTest.homePage(browser);
        bridge.ready();
        browser.prefs.saveEntry("https://example.com/a", "Example A", true);
        browser.prefs.saveEntry("https://example.com/b", "Example B", true);
        browser.prefs.saveEntry("https://www.example.org/", "Example Org", true);
        flushDb(browser);
        // Opening the address bar lists recent sites. flushDb lets the history query it starts
        // return.
        click(activity, "地址栏");
        flushDb(browser);
        List<String> recent = texts(activity);
        assertTrue(recent.contains("Example Org"));
        // Recent sites show one entry per host: exactly one of the two example.com visits, plus
        // the example.org visit.
        assertTrue(recent.contains("Example A") ^ recent.contains("Example B"));
        node.ComposeUiNode field = null;
        for (node.ComposeUiNode node : BrowserTest.host(activity).root.all()) {
            // The last node in the tree with a value-change action is taken as the text field.
            if (semantics.SemanticsConfig.find(node, semantics.SemanticsKey.ON_VALUE_CHANGE) != null) {
                field = node;
            }
        }
        // The field's value-change action is then invoked with the text example, as typing would.
        assertNotNull("no text field", field);
        ((W2.c_2) semantics.SemanticsConfig.find(field, semantics.SemanticsKey.ON_VALUE_CHANGE)).invoke(new s1.w_2("example", 7L, 0));
        ShadowLooper.idleMainLooper();
        // Advances the clock 200 ms so that a search held back after typing can run.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        flushDb(browser);
        // The search asks the home page for synced history with a script that carries a request id
        // of the form native-N.
        String script = Shadows.shadowOf(browser.homeWebView()).getLastEvaluatedJavascript();
        assertTrue(script.contains("searchHistory"));
        java.util.regex.Matcher id = java.util.regex.Pattern.compile("native-[0-9]+").matcher(script);
        assertTrue(id.find());
        bridge.reply(id.group(), "{\"ok\":true,\"data\":[{\"u\":\"https://example.net/x\",\"ti\":\"Synced page\",\"devName\":\"Phone\"}]}");
        int n = Integer.parseInt(id.group().substring("native-".length()));
        // A sibling request was numbered one lower. For example, if the script holds native-7,
        // this bookmark-style reply goes to native-6.
        bridge.reply("native-" + (n - 1), "{\"ok\":true,\"data\":[{\"url\":\"https://example.edu/\",\"title\":\"Saved mark\"}]}");
        ShadowLooper.idleMainLooper();
        List<String> shown = texts(activity);
        assertTrue(shown.contains("Saved mark"));
        assertTrue(shown.contains("Synced page"));
        // While typing, matches are not limited to one per host: all three local visits show,
        // along with the bookmark and synced results.
        assertTrue(shown.contains("Example A") && shown.contains("Example B") && shown.contains("Example Org"));
    }

    /** The WebView provider's location store, which Robolectric lacks: the origins it was told to forget. */
    @Implements(android.webkit.GeolocationPermissions.class)
    public static class LocationStore {
        /**
         * Origins passed to clear. The list is static and is never emptied in this class.
         */
        static final List<String> cleared = new ArrayList<>();

        @Implementation
        protected static android.webkit.GeolocationPermissions getInstance() {
            // Each call gives a new shadowed instance, so clear records into the shared list
            // whichever instance the app holds.
            return org.robolectric.shadow.api.Shadow.newInstanceOf(android.webkit.GeolocationPermissions.class);
        }

        @Implementation
        protected void clear(String origin) {
            cleared.add(origin);
        }
    }

    /** The WebView provider's reading of a picker result, which Robolectric lacks: the picked URI when the pick succeeded. */
    @Implements(android.webkit.WebChromeClient.FileChooserParams.class)
    public static class PickerResult {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // Succeeds only with RESULT_OK and a data URI, returning a one-element array. A
            // cancelled or empty pick gives null.
            return resultCode == android.app.Activity.RESULT_OK && data != null && data.getData() != null ? new Uri[]{data.getData()} : null;
        }
    }

    @Test
    @Config(shadows = LocationStore.class)
    public void B14_aLocationGrantIsKeptPerSiteAndRevokedFromSiteInfo() {
        MainActivity activity = page("https://example.com/");
        TabManager browser = activity.getBrowser();
        // The app holds coarse location, so only the site prompt decides.
        Shadows.shadowOf(activity.getApplication()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        Request camera = new Request();
        // A camera request is left pending so that the location prompt has one to replace.
        Shadows.shadowOf(browser.currentWebView()).getWebChromeClient().onPermissionRequest(camera);
        ShadowLooper.idleMainLooper();
        List<Boolean> answers = new ArrayList<>();
        Shadows.shadowOf(browser.currentWebView()).getWebChromeClient()
                .onGeolocationPermissionsShowPrompt("https://example.com/", (origin, allow, retain) -> answers.add(allow));
        ShadowLooper.idleMainLooper();
        // The camera prompt it replaced was answered no.
        assertTrue(camera.denied);
        click(activity, "允许");
        // Allowing calls the geolocation callback once with allow true and stores the permission
        // for the site.
        assertEquals(List.of(true), answers);
        assertTrue(browser.themeHelper.getSitePermissions("https://example.com/").contains("android.permission.ACCESS_COARSE_LOCATION"));
        // Site info lists the stored location grant as 定位. Revoking empties the site's permissions
        // and asks the location store to forget the origin once.
        click(activity, "网页信息");
        assertTrue(texts(activity).contains("定位"));
        click(activity, "撤销");
        assertTrue(browser.themeHelper.getSitePermissions("https://example.com/").isEmpty());
        assertEquals(1, LocationStore.cleared.size());
        assertEquals("已撤销网站权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = PickerResult.class)
    public void B14_theFileChooserHandsThePickedFileToThePage() {
        MainActivity activity = page("https://example.com/");
        TabManager browser = activity.getBrowser();
        List<Uri[]> picked = new ArrayList<>();
        // The chooser's callback just collects what the browser hands back. The params'
        // createIntent supplies the GET_CONTENT intent the browser starts.
        Shadows.shadowOf(browser.currentWebView()).getWebChromeClient().onShowFileChooser(browser.currentWebView(), picked::add,
                new android.webkit.WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[]{"image/*"}; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
                });
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // The picker returns a content URI with RESULT_OK, which PickerResult turns into the
        // one-element array passed to the callback.
        Shadows.shadowOf(activity).receiveResult(chooser, android.app.Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://files/photo.png")));
        ShadowLooper.idleMainLooper();
        assertEquals(1, picked.size());
        assertEquals("content://files/photo.png", picked.get(0)[0].toString());
    }
}
