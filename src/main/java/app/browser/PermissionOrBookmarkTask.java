/*
 * Runs one of two jobs chosen by kind: 0 answers a page's camera and microphone PermissionRequest,
 * and any other kind adds or removes a bookmark row. The three object arguments are cast
 * differently per kind, and flag has a separate meaning in each branch.
 */
package app.browser;

import android.database.sqlite.SQLiteOpenHelper;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import app.history.ResultHandler;
import app.history.UrlUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Set;

public final class PermissionOrBookmarkTask implements Runnable {
    public final int kind;
    /**
     * For kind 0, true denies the request outright; for bookmarks, true inserts the row and false
     * deletes it.
     */
    public final boolean flag;
    public final Object arg1;
    public final Object arg0;
    public final Object arg2;

    public PermissionOrBookmarkTask(int kind, Object webView, Object fixed, Object bookmark, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.arg1 = webView;
        this.arg0 = fixed;
        this.arg2 = bookmark;
    }

    @Override
    public final void run() {
        Object third = this.arg2;
        Object second = this.arg0;
        Object first = this.arg1;
        boolean flag = this.flag;
        switch (this.kind) {
            case 0: {
                // camera / microphone request from a page
                PermissionRequest request = (PermissionRequest) third;
                if (!flag) {
                    TabManager page = (TabManager) first;
                    WebView view = page.currentView;
                    SelectableWebView currentWebView = (SelectableWebView) second;
                    if (view == currentWebView) {
                        Set blockedSchemes = UrlUtils.blockedSchemes;
                        String origin = request.getOrigin().toString();
                        Intrinsics.checkNotNullExpressionValue(origin, "toString(...)");
                        String pageUrl = currentWebView.getUrl();
                        if (UrlUtils.isSameOrigin(origin, pageUrl == null ? "" : pageUrl)) {
                            String secureOrigin = request.getOrigin().toString();
                            Intrinsics.checkNotNullExpressionValue(secureOrigin, "toString(...)");
                            if (StringsKt.startsWith(secureOrigin, "https://", false)) {
                                String[] resources = request.getResources();
                                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                                ArrayList permissions = new ArrayList<>();
                                // Maps WebKit resources to Android permissions: VIDEO_CAPTURE
                                // gives CAMERA and AUDIO_CAPTURE gives RECORD_AUDIO. Other
                                // resources are dropped, so a request that holds only those is
                                // denied.
                                for (String resource : resources) {
                                    String permission;
                                    if (Intrinsics.areEqual(resource, "android.webkit.resource.VIDEO_CAPTURE")) {
                                        permission = "android.permission.CAMERA";
                                    } else if (Intrinsics.areEqual(resource, "android.webkit.resource.AUDIO_CAPTURE")) {
                                        permission = "android.permission.RECORD_AUDIO";
                                    } else {
                                        permission = null;
                                    }
                                    if (permission != null) {
                                        permissions.add(permission);
                                    }
                                }
                                if (permissions.isEmpty()) {
                                    request.deny();
                                    return;
                                }
                                String requestOrigin = request.getOrigin().toString();
                                Intrinsics.checkNotNullExpressionValue(requestOrigin, "toString(...)");
                                if (!permissions.isEmpty()) {
                                    for (String permission : (ArrayList<String>) permissions) {
                                        // A permission passes without a prompt only if it is saved
                                        // for the site and the app also holds it; the first one
                                        // missing either check opens one prompt covering the whole
                                        // list.
                                        if (page.themeHelper.getSitePermissions(requestOrigin).contains(permission) && page.hasPermission(permission)) {
                                            continue;
                                        }
                                        // ask the user, closing any prompt still open
                                        SiteConsent state = (SiteConsent) page.pendingConsent.getValue();
                                        if (state != null) {
                                            state.complete.invoke(Boolean.FALSE);
                                        }
                                        // The prompt's answer is left to the ResultHandler built
                                        // with the request, so this task returns without granting
                                        // or denying.
                                        page.setMenuState(new SiteConsent(requestOrigin, "摄像头 / 麦克风", permissions,
                                                new ResultHandler(request, page, requestOrigin, permissions, currentWebView)));
                                        return;
                                    }
                                }
                                // With every needed permission in place, only the video and audio
                                // resources are granted, and any other resources in the request
                                // are left out.
                                String[] grantable = request.getResources();
                                Intrinsics.checkNotNullExpressionValue(grantable, "getResources(...)");
                                ArrayList granted = new ArrayList<>();
                                for (String resource : grantable) {
                                    if (Intrinsics.areEqual(resource, "android.webkit.resource.VIDEO_CAPTURE")
                                            || Intrinsics.areEqual(resource, "android.webkit.resource.AUDIO_CAPTURE")) {
                                        granted.add(resource);
                                    }
                                }
                                request.grant((String[]) granted.toArray(new String[0]));
                                return;
                            }
                        }
                    }
                }
                request.deny();
                return;
            }
            default: {
                // bookmark add or remove
                SQLiteOpenHelper prefs = (BrowserDbHelper) first;
                String url = (String) second;
                // Inserting writes the URL and the third argument as the two columns; removing
                // deletes every row with that URL.
                if (flag) {
                    prefs.getWritableDatabase().execSQL("INSERT OR REPLACE INTO bookmarks VALUES(?,?)", new String[]{url, (String) third});
                } else {
                    prefs.getWritableDatabase().delete("bookmarks", "url=?", new String[]{url});
                }
                return;
            }
        }
    }
}
