/*
 * Zero-argument callback bound to one download entry and the browser view model. Kinds 0 and 1
 * open the entry's download by its id, and any other kind stores the entry in the view model's
 * lastError value; every kind returns Unit.a.
 */
package app.browser;

import K2.Unit;
import W2.Function0;

public final class DownloadAction implements W2.a_2 {
    // Selects which of the actions below this instance runs
    public final int kind;
    public final BrowserViewModel browser;
    public final DownloadEntry entry;

    public DownloadAction(BrowserViewModel browserViewModel, DownloadEntry downloadEntry, int i) {
        this.kind = i;
        this.browser = browserViewModel;
        this.entry = downloadEntry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                long j = this.entry.downloadId;
                this.browser.openDownload(j);
                break;
            case 1:
                long j2 = this.entry.downloadId;
                this.browser.openDownload(j2);
                break;
            default:
                // Every kind other than 0 and 1 lands here.
                this.browser.lastError.setValue(this.entry);
                break;
        }
        return Unit.a;
    }
}
