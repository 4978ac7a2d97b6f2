package app.browser;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.URLUtil;

/**
 * A download a page asked for, kept until it may run: execute() hands it to the system download
 * manager, saved to Downloads with the page's user agent and cookies.
 */
public final class DownloadRequest {
    public final TabManager browser;
    public final String url;
    public final String userAgent;
    public final String contentDisposition;
    public final String mimeType;

    public DownloadRequest(TabManager browser, String url, String userAgent, String contentDisposition, String mimeType) {
        this.browser = browser;
        this.url = url;
        this.userAgent = userAgent;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
    }

    public final void execute() {
        String name = URLUtil.guessFileName(url, contentDisposition, mimeType);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setMimeType(mimeType).addRequestHeader("User-Agent", userAgent)
                .addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url)).setTitle(name)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        DownloadManager manager = (DownloadManager) browser.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        browser.themeHelper.saveDownloadId(manager.enqueue(request));
        browser.themeHelper.refreshDownloads();
        browser.showToast("开始下载 " + name);
    }
}
