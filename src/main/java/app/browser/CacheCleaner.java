/*
 * Runs one cleanup job against BrowserDbHelper per instance, chosen by the kind given to the
 * constructor, on whatever thread calls run.
 */
package app.browser;

import java.io.File;

/**
 * Kind 0 empties faviconDir, kind 1 empties previewDir, and any other kind deletes every history row.
 */
public final class CacheCleaner implements Runnable {
    public final int kind;
    public final BrowserDbHelper dbHelper;

    public CacheCleaner(BrowserDbHelper dbHelper, int i1) {
        this.kind = i1;
        this.dbHelper = dbHelper;
    }

    @Override
    public final void run() {
        File[] listFiles;
        File[] listFiles2;
        switch (this.kind) {
            case 0:
                listFiles = this.dbHelper.faviconDir.listFiles();
                // listFiles returns null when the directory is missing or unreadable, and then
                // nothing is deleted. The result of delete is ignored, so a non-empty subdirectory
                // stays in place.
                if (listFiles != null) {
                    for (File file2 : listFiles) {
                        file2.delete();
                    }
                }
                return;
            case 1:
                listFiles2 = this.dbHelper.previewDir.listFiles();
                if (listFiles2 != null) {
                    for (File file4 : listFiles2) {
                        file4.delete();
                    }
                }
                return;
            default:
                // A null where clause removes all rows of history but keeps the table.
                this.dbHelper.getWritableDatabase().delete("history", null, null);
                return;
        }
    }
}
