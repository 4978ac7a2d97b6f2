package re.inc.kongjing.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.browser.TabManager;
import app.extension.ExtensionHost;
import app.extension3.CallSource;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;
import app.extension3.SenderContext;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * X4-X9: an extension at run time. No extension can be installed or restored (loadExtension's emptied id pattern,
 * see README), so the API tests call ExtensionHost.callApi for the extension object that restore would have built.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionRuntimeTest {
    static final String ID = "abcdefghijklmnopabcdefghijklmnop";

    static MainActivity page() {
        return BrowserTest.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));
    }

    static InstalledExtension ext(String... permissions) throws Exception {
        JSONObject manifest = new JSONObject("{\"manifest_version\":3,\"name\":\"Demo\",\"version\":\"1.0\"}");
        return new InstalledExtension(new ExtensionManifest(ID, manifest, new JSONObject()), new File("/tmp"), "file", true, false,
                "all", Collections.emptySet(), new HashSet<>(Arrays.asList(permissions)), Collections.singleton("<all_urls>"), false);
    }

    /** A content script's call from the current tab; replies go to the page's WebView. */
    static CallSource content(TabManager browser, InstalledExtension ext) {
        WebView view = browser.currentWebView();
        return new CallSource(ext, new SenderContext(ID, "content", null, 0, "doc1", "https://example.com/"),
                null, new l2.ReplyTarget(view, "kj_in"), "call1");
    }

    static WebResourceResponse request(TabManager browser, String url) {
        WebView view = browser.currentWebView();
        return Shadows.shadowOf(view).getWebViewClient().shouldInterceptRequest(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    static Object call(ExtensionHost host, InstalledExtension ext, CallSource source, String method, String args) throws Exception {
        return host.callApi(ext, source, method, new JSONArray(args));
    }

    @Test
    public void runRestoresNoSavedExtensionAndServesOnlyTheBackgroundHostPage() throws Exception {
        MainActivity activity = page();
        ExtensionHost host = activity.getBrowser().extensions;
        File dir = new File(activity.getFilesDir(), "extensions/" + ID);
        new File(dir, "1.0").mkdirs();
        Files.write(new File(dir, "1.0/manifest.json").toPath(), "{\"manifest_version\":3,\"name\":\"Demo\",\"version\":\"1.0\"}".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "installed.json").toPath(), "{\"version\":\"1.0\",\"source\":\"file\",\"enabled\":true}".getBytes(StandardCharsets.UTF_8));
        ExtensionHost.initialize(host);
        host.serialExecutor.submit(() -> null).get();
        ShadowLooper.idleMainLooper();
        // The saved extension stops at loadExtension's emptied id pattern, so it isn't listed nor served.
        assertTrue(host.getExtensions().isEmpty());
        assertEquals(404, request(activity.getBrowser(), "https://" + ID + ".ext.browser.example/popup.html").getStatusCode());
        assertEquals(200, request(activity.getBrowser(), "https://host.ext.browser.example/").getStatusCode());
    }

    @Test
    public void runtimeMessageWithNoReceiverRepliesToThePageWithTheError() throws Exception {
        TabManager browser = page().getBrowser();
        InstalledExtension ext = ext();
        assertTrue(call(browser.extensions, ext, content(browser, ext), "runtime.sendMessage", "[{\"hi\":1}]") == ExtensionHost.PENDING);
        ShadowLooper.idleMainLooper();
        String js = Shadows.shadowOf(browser.currentWebView()).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("window.kj_in") && js.contains("Receiving end does not exist."));
    }

    @Test
    public void storageSetThenGetAndTheStoragePermissionIsRequired() throws Exception {
        TabManager browser = page().getBrowser();
        InstalledExtension ext = ext("storage");
        call(browser.extensions, ext, content(browser, ext), "storage.local.set", "[{\"k\":\"v\"}]");
        Object got = call(browser.extensions, ext, content(browser, ext), "storage.local.get", "[\"k\"]");
        assertEquals("v", new JSONObject(String.valueOf(got)).getString("k"));
        try {
            call(browser.extensions, ext(), content(browser, ext()), "storage.local.get", "[\"k\"]");
            throw new AssertionError("no permission check");
        } catch (IllegalStateException expected) {
            assertEquals("缺少权限：storage", expected.getMessage());
        }
    }

    @Test
    public void tabsQueryAnswersTheActiveTabAndCreateOpensOne() throws Exception {
        TabManager browser = page().getBrowser();
        InstalledExtension ext = ext("tabs");
        JSONArray active = (JSONArray) call(browser.extensions, ext, content(browser, ext), "tabs.query", "[{\"active\":true}]");
        assertEquals(1, active.length());
        assertEquals("https://example.com/", active.getJSONObject(0).getString("url"));
        int before = browser.tabs.size();
        call(browser.extensions, ext, content(browser, ext), "tabs.create", "[{\"url\":\"https://example.org/\"}]");
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, browser.tabs.size());
        assertEquals("https://example.org/", browser.currentTab().getUrl());
    }

    @Test
    public void alarmsCreatedAreListedAndI18nAnswers() throws Exception {
        TabManager browser = page().getBrowser();
        InstalledExtension ext = ext("alarms");
        call(browser.extensions, ext, content(browser, ext), "alarms.create", "[\"tick\",{\"delayInMinutes\":1}]");
        ShadowLooper.idleMainLooper();
        Object all = call(browser.extensions, ext, content(browser, ext), "alarms.getAll", "[]");
        assertTrue(String.valueOf(all), String.valueOf(all).contains("\"name\":\"tick\""));
        assertEquals("zh-CN", call(browser.extensions, ext, content(browser, ext), "i18n.getUILanguage", "[]"));
    }

    @Test
    public void pageRequestPassesTheRuleIndexAndIsAllowedWhenNoRuleCompiles() throws Exception {
        TabManager browser = page().getBrowser();
        InstalledExtension ext = ext("declarativeNetRequest");
        // The compiler reads rule ids with getInt(""), so the block rule is refused and never reaches the index.
        try {
            call(browser.extensions, ext, content(browser, ext), "declarativeNetRequest.updateDynamicRules",
                    "[{\"addRules\":[{\"id\":1,\"priority\":1,\"action\":{\"type\":\"block\"},\"condition\":{\"urlFilter\":\"ads\"}}]}]");
            throw new AssertionError("rule compiled");
        } catch (org.json.JSONException expected) {
            assertEquals("No value for ", expected.getMessage());
        }
        assertNull(request(browser, "https://example.com/ads.js"));
    }
}
