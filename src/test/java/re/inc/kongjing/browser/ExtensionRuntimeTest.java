/*
 * Robolectric tests of an extension's run-time calls as its pages make them. The published helper
 * opens a web page, publishes a demo extension with a background script, a localized greeting and
 * the <all_urls> host, and restarts the tab's page. The send helper posts a message through a page
 * object and then drains the host's executor and the main looper. The received helper recovers the
 * data last handed to a page from the evaluated JavaScript, and request calls the WebViewClient's
 * interception directly. The cases cover message routing between content script and background,
 * storage, tab rights, alarms, i18n, frame-targeted script execution, network rules and which host
 * pages are served.
 */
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
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Future;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * X4-X9: an extension at run time. No extension loads from its files (loadExtension's emptied id pattern, see README),
 * so the tests publish one as the restore does: its files under files/extensions/&lt;id&gt;/&lt;version&gt;, its state
 * restored, its rules compiled and the list handed to ExtensionTask kind 3, which starts its background host. Its
 * pages then send their calls through their page objects as their scripts do, and the replies are read where those
 * objects receive them.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtensionRuntimeTest {
    /**
     * 32 letters from a to p, the same alphabet that ExtensionInstallTest.id() produces.
     */
    static final String ID = "abcdefghijklmnopabcdefghijklmnop";
    static final String BACKGROUND = "https://" + ID + ".ext.browser.example/_kj/background.html";
    /**
     * Content scripts use the object __kjExt_ followed by the id; extension pages such as the
     * background use plain __kjExt.
     */
    static final String CONTENT = "__kjExt_" + ID;

    static MainActivity page() {
        return BrowserTest.start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/")));
    }

    /** Publishes the extension as the restore does; the tab's page then starts again and gets the content object. */
    static TabManager published(String... permissions) throws Exception {
        MainActivity activity = page();
        ExtensionHost host = activity.getBrowser().extensions;
        File root = new File(activity.getFilesDir(), "extensions/" + ID + "/1.0");
        root.mkdirs();
        // An empty service worker file: the background runs nothing, and the test sends its
        // messages for it.
        Files.write(new File(root, "bg.js").toPath(), new byte[0]);
        // The greeting's placeholder who maps to $1, the first substitution of a getMessage call;
        // access is "all", the extension is unpinned, and its permissions are the arguments.
        ExtensionInstallTest.publish(host, ID, "{\"manifest_version\":3,\"name\":\"Demo\",\"version\":\"1.0\",\"background\":{\"service_worker\":\"bg.js\"}}",
                new JSONObject("{\"greeting\":{\"message\":\"Hello $who$\",\"placeholders\":{\"who\":{\"content\":\"$1\"}}}}"),
                "all", false, new HashSet<>(Arrays.asList(permissions)), Collections.singleton("<all_urls>"));
        WebView view = activity.getBrowser().currentWebView();
        Shadows.shadowOf(view).getWebViewClient().onPageStarted(view, "https://example.com/", null);
        return activity.getBrowser();
    }

    /**
     * A page's script posts message through its page object (window[object]); then the host's work runs. An extension's
     * page sends the key that its runtime script was served with.
     */
    static void send(WebView view, String object, String doc, String url, boolean top, String message) throws Exception {
        // Looked up by object name; a view without that object gives null, and postMessage then
        // throws NullPointerException.
        ExtensionHost.PageBridge bridge = (ExtensionHost.PageBridge) Shadows.shadowOf(view).getJavascriptInterface(object);
        // Sender fields are written over any of the same name in the message.
        JSONObject json = new JSONObject(message).put("doc", doc).put("url", url).put("ext", ID).put("top", top);
        if (object.equals("__kjExt")) {
            // Only extension pages prove themselves with the runtime script's key; content-script
            // messages carry none.
            json.put("secret", secret(view, ID, url));
        }
        bridge.postMessage(json.toString());
        // Three rounds let work that passes between the main thread and the executor several times
        // finish, such as a call forwarded to the background whose reply comes back.
        for (int round = 0; round < 3; round++) {
            Future<?> idle = bridge.host.serialExecutor.submit(() -> null);
            // The looper keeps running while the empty task is pending, so executor work that
            // waits on the main thread is not stuck behind a blocking get().
            while (!idle.isDone()) {
                ShadowLooper.idleMainLooper();
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** The last message the view's page object was handed (its onmessage's data). */
    static JSONObject received(WebView view) throws Exception {
        // The last evaluated script looks like "...({data:\"{...}\"});})(window.x)": the text
        // after "{data:" (six characters) up to the last "});})(" is a JSON string literal, which
        // the tokener reads and whose content is then parsed as an object.
        String js = Shadows.shadowOf(view).getLastEvaluatedJavascript();
        return new JSONObject((String) new JSONTokener(js.substring(js.indexOf("{data:") + 6, js.lastIndexOf("});})("))).nextValue());
    }

    /**
     * args is inserted as it stands, so it must already be JSON array text.
     */
    static String call(String id, String method, String args) {
        return "{\"kind\":\"call\",\"id\":\"" + id + "\",\"method\":\"" + method + "\",\"args\":" + args + "}";
    }

    static WebResourceResponse request(TabManager browser, String url) {
        return request(browser.currentWebView(), url, null);
    }

    /** The key in the runtime script that the extension's page at url in view is served. */
    static String secret(WebView view, String id, String url) throws Exception {
        // Requests runtime.js with the page's url as Referer; the key is the text between the
        // script's first double quote and its first `";`, so `var k="abc";` gives abc.
        String script = new String(request(view, "https://" + id + ".ext.browser.example/_kj/runtime.js", url).getData().readAllBytes(), StandardCharsets.UTF_8);
        return script.substring(script.indexOf('"') + 1, script.indexOf("\";"));
    }

    /** The request of a page in view for url, sent with referer when it isn't null. */
    static WebResourceResponse request(WebView view, String url, String referer) {
        // A subframe GET with no redirect or gesture; the Referer header is present only when
        // given.
        return Shadows.shadowOf(view).getWebViewClient().shouldInterceptRequest(view, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return referer == null ? Collections.emptyMap() : Collections.singletonMap("Referer", referer); }
        });
    }

    @Test
    public void runRestoresNoSavedExtensionAndServesOnlyTheBackgroundHostPage() throws Exception {
        MainActivity activity = page();
        ExtensionHost host = activity.getBrowser().extensions;
        File dir = new File(activity.getFilesDir(), "extensions/" + ID);
        new File(dir, "1.0").mkdirs();
        Files.write(new File(dir, "1.0/manifest.json").toPath(), "{\"manifest_version\":3,\"name\":\"Demo\",\"version\":\"1.0\"}".getBytes(StandardCharsets.UTF_8));
        // A saved install record next to its version folder, the state a restart reads.
        Files.write(new File(dir, "installed.json").toPath(), "{\"version\":\"1.0\",\"source\":\"file\",\"enabled\":true}".getBytes(StandardCharsets.UTF_8));
        // Initializing and then waiting on the executor and looper runs the whole restore before
        // the checks.
        ExtensionHost.initialize(host);
        host.serialExecutor.submit(() -> null).get();
        ShadowLooper.idleMainLooper();
        // The saved extension stops at loadExtension's emptied id pattern, so it isn't listed nor served.
        assertTrue(host.getExtensions().isEmpty());
        // The extension's own page gets 404, while the shared host root still answers 200.
        assertEquals(404, request(activity.getBrowser(), "https://" + ID + ".ext.browser.example/popup.html").getStatusCode());
        assertEquals(200, request(activity.getBrowser(), "https://host.ext.browser.example/").getStatusCode());
    }

    @Test
    public void contentScriptMessageReachesTheUnattachedBackgroundPageAndItsAnswerThePage() throws Exception {
        TabManager browser = published();
        WebView tab = browser.currentWebView();
        WebView background = browser.extensions.backgroundView;
        // The background page says hello first, before the content script's message is sent.
        send(background, "__kjExt", "bg", BACKGROUND, false, "{\"kind\":\"hello\"}");
        send(tab, CONTENT, "cs", "https://example.com/", true, call("cs:1", "runtime.sendMessage", "[{\"hi\":1}]"));
        // The background host's view is never attached: delivery must not wait for it.
        JSONObject event = received(background);
        assertEquals("runtime.onMessage", event.getString("api"));
        assertEquals(1, event.getJSONArray("args").getJSONObject(0).getInt("hi"));
        // The third onMessage argument is the reply key; answering with kind respond and that key
        // brings "pong" to the tab under its own call id cs:1.
        send(background, "__kjExt", "bg", BACKGROUND, false, "{\"kind\":\"respond\",\"key\":" + JSONObject.quote(event.getJSONArray("args").getString(2)) + ",\"result\":\"pong\"}");
        JSONObject reply = received(tab);
        assertEquals("cs:1", reply.getString("id"));
        assertEquals("pong", reply.getString("result"));
    }

    @Test
    public void runtimeMessageWithNoReceiverRepliesToThePageWithTheError() throws Exception {
        TabManager browser = published();
        send(browser.currentWebView(), CONTENT, "cs", "https://example.com/", true, call("cs:1", "runtime.sendMessage", "[{\"hi\":1}]"));
        // The reply is handed to the content object's _in receiver.
        assertTrue(Shadows.shadowOf(browser.currentWebView()).getLastEvaluatedJavascript().endsWith("(window." + CONTENT + "_in)"));
        assertEquals("Could not establish connection. Receiving end does not exist.", received(browser.currentWebView()).getString("error"));
    }

    @Test
    public void contentScriptStorageSetThenGet() throws Exception {
        TabManager browser = published("storage");
        WebView tab = browser.currentWebView();
        send(tab, CONTENT, "cs", "https://example.com/", true, call("cs:1", "storage.local.set", "[{\"k\":\"v\"}]"));
        // A get after a set of the same key returns the stored value within one page's calls.
        send(tab, CONTENT, "cs", "https://example.com/", true, call("cs:2", "storage.local.get", "[\"k\"]"));
        assertEquals("v", received(tab).getJSONObject("result").getString("k"));
    }

    @Test
    public void tabsAnswerTheBackgroundPageButNotAContentScript() throws Exception {
        TabManager browser = published("tabs");
        WebView tab = browser.currentWebView();
        WebView background = browser.extensions.backgroundView;
        send(tab, CONTENT, "cs", "https://example.com/", true, call("cs:1", "tabs.query", "[{\"active\":true}]"));
        // With the tabs permission, a content script is still refused, while the background gets
        // exactly the one active tab.
        assertEquals("内容脚本不能调用 tabs.query", received(tab).getString("error"));
        send(background, "__kjExt", "bg", BACKGROUND, false, call("bg:1", "tabs.query", "[{\"active\":true}]"));
        JSONArray active = received(background).getJSONArray("result");
        assertEquals(1, active.length());
        assertEquals("https://example.com/", active.getJSONObject(0).getString("url"));
        int before = browser.tabs.size();
        // tabs.create adds a tab and makes it the current one.
        send(background, "__kjExt", "bg", BACKGROUND, false, call("bg:2", "tabs.create", "[{\"url\":\"https://example.org/\"}]"));
        assertEquals(before + 1, browser.tabs.size());
        assertEquals("https://example.org/", browser.currentTab().getUrl());
    }

    @Test
    public void alarmsCreatedAreListedAndI18nFillsTheCallsSubstitutions() throws Exception {
        TabManager browser = published("alarms");
        WebView background = browser.extensions.backgroundView;
        // No time passes, so the alarm made here is still listed by getAll.
        send(background, "__kjExt", "bg", BACKGROUND, false, call("bg:1", "alarms.create", "[\"tick\",{\"delayInMinutes\":1}]"));
        send(background, "__kjExt", "bg", BACKGROUND, false, call("bg:2", "alarms.getAll", "[]"));
        assertEquals("tick", received(background).getJSONArray("result").getJSONObject(0).getString("name"));
        ExtensionHost.PageBridge content = (ExtensionHost.PageBridge) Shadows.shadowOf(browser.currentWebView()).getJavascriptInterface(CONTENT);
        // callSync answers in its return value; "Hello $who$" with who as $1 and the arguments
        // ["World"] gives "Hello World".
        String reply = content.callSync("{\"method\":\"i18n.getMessage\",\"args\":[\"greeting\",[\"World\"]],\"doc\":\"cs\",\"url\":\"https://example.com/\",\"ext\":\"" + ID + "\"}");
        assertEquals("Hello World", new JSONObject(reply).getString("result"));
    }

    @Test
    public void executeScriptRunsInTheSendersFrameAndAnUnknownFrameIsAnError() throws Exception {
        TabManager browser = published("scripting");
        WebView tab = browser.currentWebView();
        WebView background = browser.extensions.backgroundView;
        send(background, "__kjExt", "bg", BACKGROUND, false, "{\"kind\":\"hello\"}");
        // A subframe document ("sub", not top) is reported in the sender with frameId 1.
        send(tab, CONTENT, "sub", "https://example.com/frame", false, call("sub:1", "runtime.sendMessage", "[\"hi\"]"));
        JSONObject sender = received(background).getJSONArray("args").getJSONObject(1);
        assertEquals(1, sender.getInt("frameId"));
        int tabId = sender.getJSONObject("tab").getInt("id");
        send(background, "__kjExt", "bg", BACKGROUND, false, call("bg:1", "scripting.executeScript",
                "[{\"target\":{\"tabId\":" + tabId + ",\"frameIds\":[1]},\"func\":\"() => document.title\"}]"));
        // The script for frame 1 is read from the tab only after onPageFinished has been called.
        Shadows.shadowOf(tab).getWebViewClient().onPageFinished(tab, "https://example.com/");
        ShadowLooper.idleMainLooper();
        JSONObject exec = received(tab);
        assertEquals("sub", exec.getString("doc"));
        // The frame answers with kind result, the run's key and a JSON string {"r":"T"}; the
        // background then gets frameId 1 with result "T".
        send(tab, CONTENT, "sub", "https://example.com/frame", false, "{\"kind\":\"result\",\"key\":\"" + exec.getString("key") + "\",\"value\":\"{\\\"r\\\":\\\"T\\\"}\"}");
        JSONObject result = received(background).getJSONArray("result").getJSONObject(0);
        assertEquals(1, result.getInt("frameId"));
        assertEquals("T", result.getString("result"));
        // A frame id that no document in the tab has is answered with an error naming that id and
        // the tab.
        send(background, "__kjExt", "bg", BACKGROUND, false, call("bg:2", "scripting.executeScript",
                "[{\"target\":{\"tabId\":" + tabId + ",\"frameIds\":[5]},\"func\":\"() => 1\"}]"));
        assertEquals("No frame with id 5 in tab " + tabId + ".", received(background).getString("error"));
    }

    @Test
    public void pageRequestPassesTheRuleIndexAndIsAllowedWhenNoRuleCompiles() throws Exception {
        TabManager browser = published("declarativeNetRequest");
        WebView background = browser.extensions.backgroundView;
        // The compiler reads rule ids with getInt(""), so the block rule is refused and never reaches the index.
        send(background, "__kjExt", "bg", BACKGROUND, false, call("bg:1", "declarativeNetRequest.updateDynamicRules",
                "[{\"addRules\":[{\"id\":1,\"priority\":1,\"action\":{\"type\":\"block\"},\"condition\":{\"urlFilter\":\"ads\"}}]}]"));
        assertEquals("No value for ", received(background).getString("error"));
        // A null from shouldInterceptRequest leaves the WebView to load the address itself, so the
        // request is not blocked.
        assertNull(request(browser, "https://example.com/ads.js"));
    }
}
