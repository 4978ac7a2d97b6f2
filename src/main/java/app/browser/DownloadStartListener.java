/*
 * Passes each WebView download request to TabManager.startDownload with the URL, user agent,
 * content disposition and MIME type. contentLength is not passed on.
 */
package app.browser;

import android.webkit.DownloadListener;

public final class DownloadStartListener implements DownloadListener {
    public final TabManager browser;

    public DownloadStartListener(TabManager tabManager) {
        this.browser = tabManager;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        X2.i_2.b(url);
        this.browser.startDownload(url, userAgent, contentDisposition, mimetype);
    }
}
