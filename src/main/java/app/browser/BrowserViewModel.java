/*
 * Holds browser-wide UI state on top of a TabManager and keeps parts of it in the TabManager's
 * SharedPreferences. Recently closed pages are stored as a JSON array under "recentClosed",
 * per-site permissions as string sets under "site:<host>", and download ids as a string set under
 * "downloadIds". The constructor restores the closed pages and registers a DownloadReceiver for
 * DOWNLOAD_COMPLETE broadcasts. refreshDownloads looks up the stored ids in DownloadManager, and
 * showMessage schedules a follow-up task on the main-looper handler. Failures inside the save and
 * refresh methods are rethrown unchecked through sneakyThrow.
 */
package app.browser;

import android.app.DownloadManager;
import android.app.role.RoleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.history.ChangeWatcher;
import app.history.ClosedPage;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import re.inc.kongjing.browser.MainActivity;

public final class BrowserViewModel {
    public final s0.c0_2 cameraGranted;
    /**
     * Task last posted by showMessage, kept so that a newer message can cancel it.
     */
    public A.h_2 hideTask;
    public final s0.Y_2 zoomLevel;
    public final Handler handler;
    public final TabManager browser;
    public final s0.c0_2 downloadIds;
    public final s0.c0_2 message;
    public final s0.c0_2 downloads;
    public final s0.c0_2 recentClosed;
    public final s0.c0_2 siteSettings;
    public final s0.c0_2 lastError;
    public final s0.c0_2 fullscreen;
    // The current tab's back entries, newest first, for the back-history panel.
    public final s0.c0_2 backHistory;
    public final B.u0_2 recentTabs;
    public final DownloadReceiver downloadReceiver;
    public final ChangeWatcher defaultBrowserState;

    public BrowserViewModel(TabManager browser) {
        X2.i_2.e(browser, "browser");
        this.browser = browser;
        this.handler = new Handler(Looper.getMainLooper());
        s0.P_2 mutationPolicy = s0.P_2.P;
        this.cameraGranted = s0.d_2.K(Boolean.FALSE, mutationPolicy);
        this.downloadIds = s0.d_2.K((Object) null, mutationPolicy);
        this.zoomLevel = s0.d_2.I(0.0f);
        this.message = s0.d_2.K((Object) null, mutationPolicy);
        this.downloads = s0.d_2.K(L2.x.K, mutationPolicy);
        this.recentClosed = s0.d_2.K(L2.x.K, mutationPolicy);
        this.siteSettings = s0.d_2.K(L2.x.K, mutationPolicy);
        this.lastError = s0.d_2.K((Object) null, mutationPolicy);
        this.fullscreen = s0.d_2.K(Boolean.FALSE, mutationPolicy);
        this.backHistory = s0.d_2.K(L2.x.K, mutationPolicy);
        // Restore the recently closed pages saved as JSON; on failure start with an empty list.
        Object recentPages;
        try {
            String string = getPrefs().getString("recentClosed", "[]");
            JSONArray jSONArray = new JSONArray(string);
            c3.b_2 indices = a.a_2.f0(0, jSONArray.length());
            ArrayList list = new ArrayList(L2.r_2.c0(indices, 10));
            Iterator iterator = indices.iterator();
            while (((c3.c_2) iterator).M) {
                JSONObject jSONObject = jSONArray.getJSONObject(((c3.c_2) iterator).a());
                String url = jSONObject.getString("url");
                String title = jSONObject.getString("title");
                list.add(new ClosedPage(url, title, jSONObject.optBoolean("desktop")));
            }
            recentPages = list;
        } catch (Throwable th) {
            recentPages = a.a_2.C(th);
        }
        B.u0_2 tabList = new B.u0_2(3, (List) (recentPages instanceof K2.j_2 ? L2.x.K : recentPages));
        this.recentTabs = tabList;
        this.downloadReceiver = new DownloadReceiver(this);
        // Publishes the restored list so the recentClosed state matches recentTabs from the start.
        this.recentClosed.setValue(L2.p_2.A0(tabList.K));
        Context context = this.browser.activity;
        IntentFilter intentFilter = new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
        int sdkInt = Build.VERSION.SDK_INT;
        // The flags argument to registerReceiver differs by API level: 2 from API 33 on, 0 before.
        if (sdkInt >= 33) {
            context.registerReceiver(this.downloadReceiver, intentFilter, (String) null, (Handler) null, 2);
        } else {
            context.registerReceiver(this.downloadReceiver, intentFilter, (String) null, (Handler) null, 0);
        }
        // defaultBrowserState pairs an "isDefault" getter reference with a PermissionAction of
        // kind 1.
        this.defaultBrowserState = new ChangeWatcher(new J0.e_2(0, this, BrowserViewModel.class, "isDefault", "isDefault()Z", 0, 7), new PermissionAction(this, 1));
    }

    public final SharedPreferences getPrefs() {
        return this.browser.prefs.prefs;
    }

    /**
     * On API 29 and later the RoleManager is handed to m.E_2.p. Earlier releases resolve a
     * browsable VIEW intent for an https address and compare the package that would handle it with
     * this app's package; an unresolved intent gives a null package name. Any throwable on either
     * path returns false.
     */
    public final boolean isDefaultBrowser() {
        Object result;
        try {
            int sdkInt = Build.VERSION.SDK_INT;
            TabManager browser = this.browser;
            if (sdkInt >= 29) {
                result = Boolean.valueOf(m.E_2.p(browser.activity.getSystemService(RoleManager.class)));
            } else {
                ComponentName resolved = new Intent("android.intent.action.VIEW").setData(Uri.parse("https://example.com")).addCategory("android.intent.category.BROWSABLE").resolveActivity(browser.activity.getPackageManager());
                String packageName = resolved != null ? resolved.getPackageName() : null;
                MainActivity activity = browser.activity;
                result = Boolean.valueOf(X2.i_2.a(packageName, activity.getPackageName()));
            }
        } catch (Throwable th) {
            result = a.a_2.C(th);
        }
        Boolean bool = Boolean.FALSE;
        if (result instanceof K2.j_2) {
            result = bool;
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Only "on", or "follow" while browser.isDarkTheme() is true, yields dark mode. "follow" is
     * the default when nothing is stored, and any other stored value gives false.
     */
    public final boolean isDarkMode() {
        String string = getPrefs().getString("webDarkMode", "follow");
        boolean nightMode = this.browser.isDarkTheme();
        return X2.i_2.a(string, "on") || (X2.i_2.a(string, "follow") && nightMode);
    }

    public final void applyWebSettings(WebView webView) {
        X2.i_2.e(webView, "web");
        // The stored zoom (default 100) goes through a.a_2.t with 80 and 150, the same expression
        // getStateJson reports, so the reported and applied values match.
        webView.getSettings().setTextZoom(a.a_2.t(getPrefs().getInt("webTextZoom", 100), 80, 150));
        boolean darkMode = isDarkMode();
        // Both feature blocks run when both features are supported, so a WebView can receive
        // algorithmic darkening and force-dark together.
        if (p3.b_2.I("ALGORITHMIC_DARKENING")) {
            WebSettings settings = webView.getSettings();
            if (!l2.m_2.b.b()) {
                throw l2.m_2.a();
            }
            ((WebSettingsBoundaryInterface) p3.b_2.o(WebSettingsBoundaryInterface.class, ((WebkitToCompatConverterBoundaryInterface) l2.n_2.a.L).convertSettings(settings))).setAlgorithmicDarkeningAllowed(darkMode);
        }
        if (p3.b_2.I("FORCE_DARK")) {
            WebSettings settings2 = webView.getSettings();
            // WebSettings.setForceDark takes 2 for on and 0 for off.
            int forceDark = darkMode ? 2 : 0;
            l2.b_2 forceDarkFeature = l2.m_2.d;
            // The platform method is used when forceDarkFeature.a() is true, and the call returns
            // there. Otherwise the boundary interface is used, and l2.m_2.a() is thrown if
            // forceDarkFeature.b() is false.
            if (forceDarkFeature.a()) {
                settings2.setForceDark(forceDark);
                return;
            }
            if (!forceDarkFeature.b()) {
                throw l2.m_2.a();
            }
            ((WebSettingsBoundaryInterface) p3.b_2.o(WebSettingsBoundaryInterface.class, ((WebkitToCompatConverterBoundaryInterface) l2.n_2.a.L).convertSettings(settings2))).setForceDark(forceDark);
        }
    }

    public final void requestCamera() {
        TabManager browser = this.browser;
        // Clears the pending file before the camera flow starts.
        browser.setPendingFile(null);
        MainActivity mainActivity = browser.activity;
        // 0 is PackageManager.PERMISSION_GRANTED, so an existing grant skips the request.
        // Otherwise the outcome goes to a PermissionAction of kind 0.
        if (D.k_2.s(mainActivity, "android.permission.CAMERA") == 0) {
            setCameraGranted(true);
        } else {
            mainActivity.requestPermissions(V0.c_2.H("android.permission.CAMERA"), new PermissionAction(this, 0));
        }
    }

    public final void setCameraGranted(boolean granted) {
        this.cameraGranted.setValue(Boolean.valueOf(granted));
    }

    /**
     * A scanned QR text closes the scanner. A web address opens in a new tab; any other text goes
     * to the home page as a pairing code.
     */
    public final void handleScanResult(String text) {
        // Cleared before parsing, so the scanner closes even if the pairing call below throws.
        setCameraGranted(false);
        String url = app.history.UrlUtils.guessUrl(text);
        if (url != null) {
            this.browser.openInput(url, true);
            return;
        }
        try {
            // Whitespace around the scanned text is trimmed before it is sent, and the reply goes
            // to ResultHandler kind 1. A JSONException from put is rethrown unchecked.
            this.browser.webBridge.call("pairWithCode", new JSONObject().put("code", text.trim()), new ResultHandler(this, 1));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void saveRecentClosed() {
        try {
            // Snapshots recentTabs into the state first and serializes that same list, so the
            // stored JSON and the displayed list agree. The keys match what the constructor reads
            // back.
            this.recentClosed.setValue(L2.p_2.A0(this.recentTabs.K));
            JSONArray jSONArray = new JSONArray();
            Iterator it = ((Iterable) this.recentClosed.getValue()).iterator();
            while (it.hasNext()) {
                ClosedPage closedPage = (ClosedPage) it.next();
                jSONArray.put(new JSONObject().put("url", closedPage.url).put("title", closedPage.title).put("desktop", closedPage.desktop));
            }
            getPrefs().edit().putString("recentClosed", jSONArray.toString()).apply();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void saveSitePermissions(String url, List permissions) {
        // A url with no host that a.a_2.U can extract stores nothing. Otherwise the stored set for
        // the host and the new permissions are combined by L2.E_2.k0 and written back.
        String host = a.a_2.U(url);
        if (host != null) {
            getPrefs().edit().putStringSet("site:".concat(host), L2.E_2.k0(getSitePermissions(url), permissions)).apply();
        }
    }

    public final Set getSitePermissions(String url) {
        X2.i_2.e(url, "url");
        String host = a.a_2.U(url);
        Set set = null;
        if (host != null) {
            Set<String> stringSet = getPrefs().getStringSet("site:".concat(host), L2.z_2.K);
            if (stringSet != null) {
                set = L2.p_2.E0((Iterable) stringSet);
            }
        }
        // Falls back to L2.z_2.K when no host is found or nothing is stored for it.
        return set != null ? set : L2.z_2.K;
    }

    public final void showMessage(String text, String label, W2.a_2 action) {
        X2.i_2.e(text, "text");
        A.h_2 task = this.hideTask;
        if (task != null) {
            // Cancels the pending task so a newer message gets the full 5000 ms before its own
            // task runs.
            this.handler.removeCallbacks(task);
        }
        BrowserMessage browserMessage = new BrowserMessage(text, label, action);
        this.message.setValue(browserMessage);
        A.h_2 newTask = new A.h_2(28, this);
        this.handler.postDelayed(newTask, 5000L);
        this.hideTask = newTask;
    }

    public final void openDownload(long id) {
        TabManager browser = this.browser;
        Object result;
        try {
            MainActivity activity = browser.activity;
            Uri uriForDownloadedFile = activity.getSystemService(DownloadManager.class).getUriForDownloadedFile(id);
            // A null URI means DownloadManager has no finished file for the id. The exception
            // falls into the catch, which leads to the toast.
            if (uriForDownloadedFile == null) {
                throw new IllegalStateException("未完成");
            }
            String mimeType = activity.getSystemService(DownloadManager.class).getMimeTypeForDownloadedFile(id);
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
            // the content URI. An unknown MIME type falls back to application/octet-stream.
            Intent intent = new Intent("android.intent.action.VIEW").setDataAndType(uriForDownloadedFile, mimeType == null ? "application/octet-stream" : mimeType).addFlags(1);
            X2.i_2.d(intent, "addFlags(...)");
            activity.startActivity(intent);
            result = K2.o_2.a;
        } catch (Throwable th) {
            result = a.a_2.C(th);
        }
        // Any failure, including no app able to open the file, shows the same toast instead of
        // propagating.
        if (K2.k_2.a(result) != null) {
            browser.showToast("文件未完成、已移除或没有可打开的应用");
        }
    }

    public final Set getDownloadIds() {
        SharedPreferences preferences = getPrefs();
        Set emptySet = L2.z_2.K;
        Set<String> stringSet = preferences.getStringSet("downloadIds", emptySet);
        Iterable iterable = (Iterable) (stringSet != null ? stringSet : emptySet);
        Collection ids = new ArrayList();
        for (String s : (Iterable<String>) iterable) {
            // Stored ids are strings. Entries for which f3.t_2.q0 returns null are dropped instead
            // of failing the read.
            Long id = f3.t_2.q0(s);
            if (id != null) {
                ids.add(id);
            }
        }
        return L2.p_2.E0(ids);
    }

    public final void saveDownloadId(long id) {
        SharedPreferences.Editor editor = getPrefs().edit();
        Iterable<Long> iterable = (Iterable) getDownloadIds();
        ArrayList arrayList = new ArrayList(L2.r_2.c0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(String.valueOf(((Number) it.next()).longValue()));
        }
        // Re-reads the stored ids and writes them back as strings with the new id added, so
        // storing an id already present leaves the set unchanged.
        editor.putStringSet("downloadIds", L2.E_2.j0(String.valueOf(id), L2.p_2.E0(arrayList))).apply();
    }

    public final void refreshDownloads() {
        try {
            Set downloadIds = getDownloadIds();
            // With no stored ids the list is emptied and DownloadManager is not queried.
            if (downloadIds.isEmpty()) {
                this.downloads.setValue(L2.x.K);
                return;
            }
            ArrayList entries = new ArrayList();
            DownloadManager downloadManager = this.browser.activity.getSystemService(DownloadManager.class);
            DownloadManager.Query query = new DownloadManager.Query();
            long[] ids = L2.p_2.B0((Collection) downloadIds);
            Cursor cursor = downloadManager.query(query.setFilterById(Arrays.copyOf(ids, ids.length)));
            if (cursor != null) {
                try {
                    // Ids that DownloadManager no longer knows produce no row and so no entry, but
                    // they stay in the stored set. Each row is read through its DownloadManager
                    // column names.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                        String string = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                        entries.add(new DownloadEntry(id, string, cursor.getLong(cursor.getColumnIndexOrThrow("bytes_so_far")), cursor.getLong(cursor.getColumnIndexOrThrow("total_size")), (int) cursor.getLong(cursor.getColumnIndexOrThrow("status")), cursor.getLong(cursor.getColumnIndexOrThrow("last_modified_timestamp"))));
                    }
                } catch (Throwable th) {
                    // On a failure the cursor goes to D.k_2.t together with the throwable before
                    // it propagates. On success it is closed directly below.
                    try {
                        throw th;
                    } finally {
                        D.k_2.t(cursor, th);
                    }
                }
                cursor.close();
            }
            // The list is sorted with DownloadTimeComparator before it is published.
            this.downloads.setValue(L2.p_2.u0(entries, new DownloadTimeComparator()));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final String getStateJson() throws JSONException {
        // darkMode reports the raw preference string rather than the resolved isDarkMode value.
        // darkSupported is true when either dark feature is available.
        String string = new JSONObject().put("isDefault", isDefaultBrowser()).put("darkMode", getPrefs().getString("webDarkMode", "follow")).put("darkSupported", p3.b_2.I("ALGORITHMIC_DARKENING") || p3.b_2.I("FORCE_DARK")).put("textZoom", a.a_2.t(getPrefs().getInt("webTextZoom", 100), 80, 150)).toString();
        X2.i_2.d(string, "toString(...)");
        return string;
    }

    public static final String formatFileSize(BrowserViewModel browserViewModel, long size) {
        // DownloadManager reports -1 for an unknown total size, which yields a fixed placeholder
        // text instead of a formatted size.
        if (size < 0) {
            return "未知大小";
        }
        return Formatter.formatShortFileSize(browserViewModel.browser.activity, size);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
