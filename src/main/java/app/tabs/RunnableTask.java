/*
 * Packs three untyped arguments and a kind number into one Runnable, so several background jobs
 * share one class. run casts first, second and third according to kind, and every kind other than
 * 8 to 12 takes the default branch. Results go on through callbacks or host.dispatch, never by
 * return.
 */
package app.tabs;

import android.database.Cursor;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.stream.Stream;

import app.browser.BridgeTask;
import app.browser.BrowserDbHelper;
import app.browser.BrowserViewModel;
import app.browser.ExtensionTask;
import app.extension.ExtensionHost;
import app.extension3.PendingInstall;
import app.history.Suggestion;
import app.history.UrlUtils;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * One runnable per kind. 8 looks up the local history for a query, 9 saves a tab thumbnail, 10
 * hands a scanned QR text to the view model on the UI thread, 11 saves a host's page icon, 12 and
 * 13 are steps of an extension install.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RunnableTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                // Visits whose URL or title contains the query, newest first; an empty query
                // matches every visit. A blank title shows the host instead.
                String query = (String) this.first;
                BrowserDbHelper helper = (BrowserDbHelper) this.second;
                // The backslash is escaped first, so the escapes added after it are not doubled.
                // For example, the query 50%_off becomes the pattern %50\%\_off%, which matches
                // those characters literally.
                String pattern = "%" + query.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%";
                ArrayList<Suggestion> items = new ArrayList<>();
                // try-with-resources closes the cursor even when reading a row throws.
                try (Cursor cursor = helper.getReadableDatabase().rawQuery(
                        "SELECT url,title FROM history WHERE url LIKE ? ESCAPE '\\' OR title LIKE ? ESCAPE '\\' ORDER BY visited DESC LIMIT 50",
                        new String[]{pattern, pattern})) {
                    while (cursor.moveToNext()) {
                        String url = cursor.getString(0);
                        String title = cursor.getString(1);
                        // A title of only spaces counts as blank, so a visit titled "  " shows its
                        // host.
                        items.add(new Suggestion(url, title.trim().isEmpty() ? UrlUtils.hostOf(url) : title, null, false));
                    }
                }
                ((Function1) this.third).invoke(items);
                return;
            }
            case 9:
            case 11: {
                // Kept as PNG under the preview directory, one file per tab id, or under the
                // favicon directory, one file per host.
                BrowserDbHelper helper = (BrowserDbHelper) this.first;
                // The file name comes from sha256Name of the second argument, so the same tab id
                // or host always maps to the same file and a new bitmap overwrites the old one.
                File file = new File(this.kind == 9 ? helper.previewDir : helper.faviconDir, BrowserDbHelper.sha256Name((String) this.second));
                try (FileOutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) this.third).compress(Bitmap.CompressFormat.PNG, 100, out);
                } catch (Exception ignored) {
                    // A thumbnail that cannot be written is simply not kept.
                }
                return;
            }
            // first is the closed flag checked below, second the view model and third the scanned
            // text.
            case 10: {
                // A result that arrives after the scanner was closed is dropped.
                if (!((jvm.BooleanRef) this.first).element) {
                    ((BrowserViewModel) this.second).handleScanResult((String) this.third);
                }
                return;
            }
            case 12: {
                // The install's scripts are read here, off the UI thread, and then checked for
                // syntax in a hidden WebView (ExtensionTask kind 1) before next gets the install.
                PendingInstall pending = (PendingInstall) this.first;
                ExtensionHost host = (ExtensionHost) this.second;
                ArrayList<Pair<String, String>> scripts = new ArrayList<>();
                // The separator is appended so that substring removes the root and its slash. For
                // example, root /x/ext and file /x/ext/js/a.js give the name js/a.js.
                String rootPath = pending.root.getPath() + File.separator;
                try (Stream<Path> files = Files.walk(pending.root.toPath())) {
                    // Sorting makes the script order follow path order and stay the same between
                    // runs. The walk also yields the root and its directories, which the
                    // isRegularFile test skips.
                    for (Path path : (Iterable<Path>) files.sorted()::iterator) {
                        if (Files.isRegularFile(path) && path.toString().endsWith(".js")) {
                            // Names always use '/' between parts, whatever the platform separator
                            // is.
                            String name = path.toString().substring(rootPath.length()).replace(File.separatorChar, '/');
                            scripts.add(new Pair<>(name, new String(Files.readAllBytes(path), StandardCharsets.UTF_8)));
                        }
                    }
                } catch (IOException e) {
                    // One file that cannot be read stops the whole step, and nothing is
                    // dispatched.
                    throw new UncheckedIOException(e);
                }
                host.dispatch(new ExtensionTask(host, scripts, pending, (W2.Function1) this.third));
                return;
            }
            default: {
                // Kind 13 installs a checked update without granting new permissions; the result
                // or its failure goes to BridgeTask kind 7 with the installed version it replaces.
                ExtensionHost host = (ExtensionHost) this.first;
                Object result;
                try {
                    // The second argument carries the update; the third is passed on unchanged to
                    // the BridgeTask.
                    result = host.extensionStore.installPending((PendingInstall) this.second, false);
                } catch (Throwable e) {
                    // Any Throwable is caught here, Errors included, so the dispatch below always
                    // happens.
                    result = a.a_2.C(e);
                }
                host.dispatch(new BridgeTask(result, host, this.third, 7));
                return;
            }
        }
    }
}
