/*
 * Broadcast receiver for download events. For a download id the view model tracks, it refreshes
 * the download list and scans it for that entry in the successful state. When the entry is found,
 * it shows a message with the file name and an open action backed by DownloadAction kind 0.
 */
package app.browser;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class DownloadReceiver extends BroadcastReceiver {
    public final BrowserViewModel browser;

    public DownloadReceiver(BrowserViewModel browser) {
        super();
        this.browser = browser;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent is ignored.
        if (intent != null) {
            // A missing id extra yields -1, which passes the check only if the tracked ids contain
            // -1.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            BrowserViewModel browser = this.browser;
            if (browser.getDownloadIds().contains(id)) {
                browser.refreshDownloads();
                DownloadEntry done = null;
                for (Object o : (List) browser.downloads.getValue()) {
                    DownloadEntry entry = (DownloadEntry) o;
                    // Only the first entry with this id and STATUS_SUCCESSFUL counts; a failed or
                    // still-running download produces no message.
                    if (entry.downloadId == id && entry.state == DownloadManager.STATUS_SUCCESSFUL) {
                        done = entry;
                        break;
                    }
                }
                if (done != null) {
                    browser.showMessage("已下载 ".concat(done.name), "打开", new DownloadAction(browser, done, 0));
                }
            }
        }
    }
}
