package app.browser;

import android.webkit.JavascriptInterface;

import app.tabs.DownloadComparator;

/**
 * The JavaScript interface the home WebView exposes as "KongjingNative". The page's replies to
 * WebBridge calls and its native commands arrive on a binder thread and are posted to the UI
 * thread, where they run unless the browser is closed by then.
 */
public final class JsBridge {
    public final TabManager browser;

    public JsBridge(TabManager browser) {
        this.browser = browser;
    }

    private void post(W2.a_2 action) {
        this.browser.handler.post(new DownloadComparator(14, this.browser, action));
    }

    /** The page's script is ready: queued calls are sent and the page is brought up to date. */
    @JavascriptInterface
    public void ready() {
        post(new app.regex.BrowserAction(4, this.browser, this));
    }

    /** Answers the pending call id with the JSON text {ok, data, error}. */
    @JavascriptInterface
    public void reply(String id, String json) {
        post(new BridgeTask(this.browser, id, json, 0));
    }

    @JavascriptInterface
    public void setSearchTemplate(String template) {
        post(new BrowserAction(0, template, this.browser));
    }

    @JavascriptInterface
    public void haptic(String kind) {
        post(new BrowserAction(1, kind, this.browser));
    }

    @JavascriptInterface
    public void setTheme(String theme) {
        post(new BrowserAction(2, theme, this.browser));
    }

    /** categories: a JSON array of "cookies", "cache" and "history". */
    @JavascriptInterface
    public void clearBrowsingData(String categories) {
        post(new BrowserAction(3, categories, this.browser));
    }

    @JavascriptInterface
    public void setWebDarkMode(String mode) {
        post(new BrowserAction(4, mode, this.browser));
    }

    @JavascriptInterface
    public void open(String url) {
        post(new BrowserAction(5, url, this.browser));
    }

    @JavascriptInterface
    public void copy(String url) {
        post(new BrowserAction(6, url, this.browser));
    }

    @JavascriptInterface
    public void share(String url) {
        post(new BrowserAction(7, url, this.browser));
    }

    @JavascriptInterface
    public void download(String url) {
        post(new BrowserAction(8, url, this.browser));
    }

    /** The browser's state as JSON: isDefault, darkMode, darkSupported and textZoom. */
    @JavascriptInterface
    public String getStateJson() throws org.json.JSONException {
        return this.browser.themeHelper.getStateJson();
    }

    /** The settings page's "set as default browser": the role request or the system screen. */
    @JavascriptInterface
    public void requestDefaultBrowser() {
        post(new BrowserActionLambda2(this.browser, 4));
    }

    @JavascriptInterface
    public void openInApp(String url) {
        post(new BrowserAction(9, url, this.browser));
    }
}
