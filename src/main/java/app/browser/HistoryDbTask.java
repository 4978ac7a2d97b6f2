/*
 * Performs one write to the history table on whichever thread runs it, carrying its values in
 * final fields. The constructor chosen sets kind: kind 1 records a visit and trims the table, and
 * kind 0 updates a title. The two constructors use first and second in opposite roles: first is
 * the url for a visit and the title for an update.
 */
package app.browser;

import java.util.Set;

import app.history.UrlUtils;

public final class HistoryDbTask implements Runnable {
    public final int kind;
    public final String first;
    public final BrowserDbHelper dbHelper;
    public final String second;
    public final long visited;

    // Records a visit.
    public HistoryDbTask(String str, BrowserDbHelper dbHelper, String str2, long j) {
        this.kind = 1;
        this.first = str;
        this.dbHelper = dbHelper;
        this.second = str2;
        this.visited = j;
    }

    // Updates the title of a recorded visit.
    public HistoryDbTask(BrowserDbHelper dbHelper, String str, String str2, long j) {
        this.kind = 0;
        this.dbHelper = dbHelper;
        this.first = str;
        this.second = str2;
        this.visited = j;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The row is matched on both url and visited, so only the row with that exact
                // visit time gets the title; if none matches, nothing changes.
                this.dbHelper.getWritableDatabase().execSQL("UPDATE history SET title=? WHERE url=? AND visited=?", new Object[]{this.first, this.second, Long.valueOf(this.visited)});
                return;
            default:
                Set assetHosts = UrlUtils.blockedSchemes;
                // A visit is not recorded when normalizeHttpUrl returns null for the url or the
                // url is an app assets host.
                if (UrlUtils.normalizeHttpUrl(this.first) == null || UrlUtils.isAppAssetsHost(this.first)) {
                    return;
                }
                this.dbHelper.getWritableDatabase().execSQL("INSERT OR REPLACE INTO history VALUES(?,?,?)", new Object[]{this.first, this.second, Long.valueOf(this.visited)});
                // Keeps only the 5000 urls with the latest visited values. This runs after the
                // insert, so the new row counts toward the limit; adding a 5001st distinct url
                // removes the oldest one.
                this.dbHelper.getWritableDatabase().execSQL("DELETE FROM history WHERE url NOT IN (SELECT url FROM history ORDER BY visited DESC LIMIT 5000)");
                return;
        }
    }
}
