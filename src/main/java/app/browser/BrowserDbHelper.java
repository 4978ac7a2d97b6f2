/*
 * Persists browser data in three places: an SQLite database with history and bookmarks tables
 * keyed by URL, favicon files named by the SHA-256 of a page's host, and the recent-search list as
 * a JSON array in SharedPreferences. Database writes are queued on one single-thread executor, so
 * they leave the caller's thread and run one at a time in submission order. Favicon and
 * search-list access runs on the calling thread. The readers return null, an empty string or an
 * empty list on failure instead of throwing.
 */
package app.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;

import app.collections.ArrayUtils;
import app.collections.CollectionUtils2;
import app.collections.IterableUtils;
import app.errors.ErrorWrapper;
import app.history.UrlUtils;
import app.io.FileUtils;
import app.permissions.PermissionUtil;
import app.regex.StringOps;
import app.regex.StringUtils;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import re.inc.kongjing.browser.MainActivity;

public final class BrowserDbHelper extends SQLiteOpenHelper {

    private static final int DB_VERSION = 1;

    public final SharedPreferences prefs;
    /**
     * Shared by saveEntry, updateBookmark and the task ClipboardPasteCoroutine queues. The single
     * thread keeps these jobs from overlapping and runs them in the order they were queued.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final File faviconDir;
    public final File previewDir;


    /**
     * Returns the joined form of the 32 digest bytes of the UTF-8 input, so the same host always
     * maps to the same file name. Any exception from the digest is rethrown unchecked through
     * sneakyThrow.
     */
    public static String sha256Name(String string) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            byte[] hash = digest.digest(bytes);
            return ArrayUtils.joinToString(hash, new e3.k_2(5));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public BrowserDbHelper(MainActivity activity) {
        super(activity, "browser.db", null, DB_VERSION);

        prefs = activity.getSharedPreferences("browser", Context.MODE_PRIVATE);

        // Favicons live under the app's files directory and previews under its cache directory,
        // which Android may clear when storage runs low. The mkdirs results are not checked.
        faviconDir = new File(activity.getFilesDir(), "favicons");
        faviconDir.mkdirs();
        previewDir = new File(activity.getCacheDir(), "previews");
        previewDir.mkdirs();
    }

    /**
     * Runs on the executor. Both tables use url as the primary key, so INSERT OR REPLACE
     * overwrites an existing row: revisiting a URL refreshes its title and visited time, and
     * bookmarking it again refreshes its title.
     */
    public final void saveEntry(String url, String title, boolean history) {
        executor.execute(() -> {
            SQLiteDatabase writableDatabase = getWritableDatabase();
            String table = history ? "history" : "bookmarks";
            if (history) {
                writableDatabase.execSQL(
                        "INSERT OR REPLACE INTO history(url,title,visited) VALUES(?,?,?)",
                        new Object[]{url, title, System.currentTimeMillis()}
                );
                return;
            }
            writableDatabase.execSQL(
                    "INSERT OR REPLACE INTO " + table + "(url,title) VALUES(?,?)",
                    new Object[]{url, title}
            );
        });
    }

    /** Queues the bookmark row write: (url, title) is stored when bookmarked, else removed. */
    public final void updateBookmark(String url, String title, boolean bookmarked) {
        // Queued on the same executor, so it runs after any saveEntry call made before it.
        executor.execute(new PermissionOrBookmarkTask(1, this, url, title, bookmarked));
    }

    /**
     * Returns null when the host's favicon file is missing or cannot be decoded, because
     * decodeFile then yields null. It also returns null when hostOf or hashing throws, because the
     * failure is caught and mapped to null.
     */
    public final Bitmap loadFavicon(String url) {
        Object decodeFile;
        try {
            String absolutePath = new File(faviconDir, sha256Name(UrlUtils.hostOf(url))).getPath();
            decodeFile = BitmapFactory.decodeFile(absolutePath);
        } catch (Throwable e) {
            decodeFile = ErrorWrapper.createFailure(e);
        }

        Bitmap favicon = null;

        if (decodeFile instanceof Result.Failure) {
            // Do nothing
        } else {
            favicon = (Bitmap) decodeFile;
        }
        return favicon;
    }

    public final String loadFaviconDataUrl(String url) {
        String dataUrl;

        try {
            File file = new File(faviconDir, sha256Name(UrlUtils.hostOf(url)));

            // Files over 131072 bytes (128 KiB) are skipped: a 200000-byte favicon yields an empty
            // string, as does a missing file or any exception.
            if (!file.isFile() || file.length() > 131072L) {
                dataUrl = "";
            } else {
                dataUrl = "data:image/png;base64," + android.util.Base64.encodeToString(
                        FileUtils.readBytes(file),
                        android.util.Base64.NO_WRAP
                );
            }

        } catch (Throwable e) {
            dataUrl = "";
        }
        return dataUrl;
    }

    @SuppressWarnings("unchecked")
    public final List<String> loadRecentSearches() {
        Object jsonRaw;
        try {
            JSONArray jsonRaw1 = new JSONArray(prefs.getString("recentSearches", "[]"));

            IntRange rangeUntil = ErrorWrapper.until(0, jsonRaw1.length());

            List<String> searches = new ArrayList<>(IterableUtils.collectionSizeOrDefault(rangeUntil, 10));
            IntIterator iterator = rangeUntil.iterator();
            while (iterator.hasNext()) {
                searches.add(jsonRaw1.getString(iterator.nextInt()));
            }

            // Only the first five stored entries are returned. A missing preference parses as an
            // empty array, and any parse or read error gives an empty list.
            jsonRaw = CollectionUtils2.take(searches, 5);

        } catch (Throwable e) {
            jsonRaw = ErrorWrapper.createFailure(e);
        }

        return (List<String>) (jsonRaw instanceof Result.Failure ? EmptyList.INSTANCE : jsonRaw);
    }

    public final void saveSearch(final String query) {
        // The query is trimmed and passed through StringOps.limit with 500 before it is compared
        // or stored.
        String trimmedQuery = StringOps.limit(StringOps.trimmed(query).toString(), 500);

        List<String> matchesPrefs = null;
        List existingSearches = loadRecentSearches();

        // 空白クエリは履歴から除外
        if (trimmedQuery.isEmpty()) {
            // An empty query writes the existing list back, keeping at most five entries.
            matchesPrefs = CollectionUtils2.take(existingSearches, 5);
        } else {
            List<String> suggestions = PermissionUtil.suggestionsFor(trimmedQuery);
            List<String> filtersSuggestions = new ArrayList<>();
            for (Iterator<Object> iterator = existingSearches.iterator(); iterator.hasNext(); ) {
                String searchItem = (String) iterator.next();
                // Stored entries for which StringUtils.contains(entry, query) holds are dropped.
                // The list from PermissionUtil.suggestionsFor is then put in front of the rest,
                // and the combined list is cut to five.
                if (!StringUtils.contains(searchItem, trimmedQuery)) {
                    filtersSuggestions.add(searchItem);
                }
            }
            matchesPrefs = CollectionUtils2.take(
                    CollectionUtils2.plus(suggestions, filtersSuggestions),
                    5);
        }

        // apply() updates the in-memory preferences at once and writes to disk in the background;
        // this write does not go through the executor.
        prefs.edit()
                .putString("recentSearches", new JSONArray(matchesPrefs).toString())
                .apply();
    }

    @Override
    public final void onCreate(SQLiteDatabase sqLiteDatabase) {
        // History also records visited as the System.currentTimeMillis value that saveEntry
        // supplies.
        sqLiteDatabase.execSQL("CREATE TABLE history(url TEXT PRIMARY KEY,title TEXT NOT NULL,visited INTEGER NOT NULL)");
        sqLiteDatabase.execSQL("CREATE TABLE bookmarks(url TEXT PRIMARY KEY,title TEXT NOT NULL)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }

    // Rethrows any throwable without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
