/*
 * Handles the asynchronous answers of a search and of a web permission request, picking the
 * behavior by kind. Kinds 0 to 2 take the command-handler list, the bookmark bridge reply and the
 * history bridge reply. Each of these stores its result in its own ref and then calls
 * CacheDirHolder.applyResults with the shared active flag, the state setter and all three refs.
 * Kind 3 takes a boolean answer for a PermissionRequest and grants only the capture resources that
 * pass the origin, view and app-permission checks. The six fields hold different types depending
 * on kind.
 */
package app.history;

import android.webkit.PermissionRequest;
import android.webkit.WebView;

import app.browser.BrowserViewModel;
import app.browser.SelectableWebView;
import app.browser.StateSetterAction;
import app.browser.TabManager;
import app.search.CacheDirHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResultHandler implements Function1 {
    /**
     * 0 is command-handler items, 1 bookmarks, 2 history and 3 a permission request; only the
     * second constructor sets 3.
     */
    public final int kind;
    /**
     * The Ref.BooleanRef active flag for kinds 0 to 2, or the PermissionRequest for kind 3.
     */
    public final Object target;
    /**
     * The Ref.ObjectRef this handler writes for kinds 0 to 2, or the TabManager for kind 3.
     */
    public final Object host;
    /**
     * The StateSetterAction for kinds 0 to 2, or the requesting SelectableWebView for kind 3.
     */
    public final Object stateOrView;
    /**
     * One of the other two refs for kinds 0 to 2, or the requesting origin string for kind 3.
     */
    public final Serializable extra;
    /**
     * The remaining ref for kinds 0 to 2, or the list of Android permission names for kind 3.
     */
    public final Serializable extra2;

    public ResultHandler(Ref.BooleanRef flag, Ref.ObjectRef ref, StateSetterAction stateSetterAction, Ref.ObjectRef ref2, Ref.ObjectRef ref3, int kind) {
        this.kind = kind;
        this.target = flag;
        this.host = ref;
        this.stateOrView = stateSetterAction;
        this.extra = ref2;
        this.extra2 = ref3;
    }

    public ResultHandler(PermissionRequest permissionRequest, TabManager tabManager, String str, ArrayList arrayList, SelectableWebView selectableWebView) {
        this.kind = 3;
        this.target = permissionRequest;
        this.host = tabManager;
        this.extra = str;
        this.extra2 = arrayList;
        this.stateOrView = selectableWebView;
    }

    @Override
    public final Object invoke(Object obj) {
        // L2.x.K is the value stored when a bridge reply carries no JSONArray, including when its
        // K field is a K2.j_2.
        Object results = L2.x.K;
        Unit unit = Unit.INSTANCE;
        Serializable serializable = this.extra2;
        Object state = this.stateOrView;
        Object hostRef = this.host;
        Serializable serializable2 = this.extra;
        Object flag = this.target;
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "items");
                Ref.BooleanRef flag2 = (Ref.BooleanRef) flag;
                // A false active flag drops the answer without touching any ref or the state.
                if (flag2.element) {
                    Ref.ObjectRef ref = (Ref.ObjectRef) hostRef;
                    ref.element = list;
                    // Every kind passes the refs to applyResults in the same order, bookmarks,
                    // suggestions, history, as BookmarkHistorySearch wires them, even though each
                    // handler keeps them in different fields.
                    CacheDirHolder.applyResults(flag2, (StateSetterAction) state, (Ref.ObjectRef) serializable2, ref, (Ref.ObjectRef) serializable);
                }
                return unit;
            }
            case 1: {
                K2.k_2 result = (K2.k_2) obj;
                Ref.BooleanRef flag3 = (Ref.BooleanRef) flag;
                if (flag3.element) {
                    Object value = result.K;
                    // A K2.j_2 in K is treated like a missing payload, so a failed bridge call
                    // still updates the ref and the state.
                    if (value instanceof K2.j_2) {
                        value = null;
                    }
                    JSONArray jSONArray = value instanceof JSONArray ? (JSONArray) value : null;
                    if (jSONArray != null) {
                        // Indices come from a.a_2.f0(0, length). optJSONObject returns null for
                        // entries that are not objects, and those entries are skipped.
                        c3.b_2 range = a.a_2.f0(0, jSONArray.length());
                        ArrayList arrayList = new ArrayList();
                        Iterator it = range.iterator();
                        while (((c3.c_2) it).M) {
                            JSONObject item = jSONArray.optJSONObject(((c3.c_2) it).a());
                            Suggestion suggestion = null;
                            if (item != null) {
                                Object urlValue = item.opt("url");
                                String str = urlValue instanceof String ? (String) urlValue : null;
                                if (str != null) {
                                    String normalizedUrl = UrlUtils.normalizeHttpUrl(str);
                                    // A URL that UrlUtils.normalizeHttpUrl rejects, or one on the
                                    // app assets host, drops the whole entry; the suggestion keeps
                                    // the normalized form.
                                    if (normalizedUrl == null || UrlUtils.isAppAssetsHost(normalizedUrl)) {
                                        normalizedUrl = null;
                                    }
                                    if (normalizedUrl != null) {
                                        Object titleValue = item.opt("title");
                                        String str2 = titleValue instanceof String ? (String) titleValue : null;
                                        // A title that is not a string also drops the entry. A
                                        // title for which f3.m_2.B0 is true is replaced by the
                                        // URL's host from UrlUtils.hostOf.
                                        if (str2 != null) {
                                            if (f3.m_2.B0(str2)) {
                                                str2 = UrlUtils.hostOf(normalizedUrl);
                                            }
                                            suggestion = new Suggestion(normalizedUrl, str2, null, 8);
                                        }
                                    }
                                }
                            }
                            // Example: [{"url":u,"title":"X"},{"url":5},"text"] yields at most one
                            // suggestion, because the second entry has no string url and the third
                            // is not an object.
                            if (suggestion != null) {
                                arrayList.add(suggestion);
                            }
                        }
                        results = arrayList;
                    }
                    Ref.ObjectRef ref = (Ref.ObjectRef) hostRef;
                    ref.element = results;
                    CacheDirHolder.applyResults(flag3, (StateSetterAction) state, ref, (Ref.ObjectRef) serializable2, (Ref.ObjectRef) serializable);
                }
                return unit;
            }
            case 2: {
                K2.k_2 result2 = (K2.k_2) obj;
                Ref.BooleanRef flag4 = (Ref.BooleanRef) flag;
                if (flag4.element) {
                    Object value2 = result2.K;
                    if (value2 instanceof K2.j_2) {
                        value2 = null;
                    }
                    JSONArray jSONArray2 = value2 instanceof JSONArray ? (JSONArray) value2 : null;
                    if (jSONArray2 != null) {
                        c3.b_2 range2 = a.a_2.f0(0, jSONArray2.length());
                        ArrayList arrayList2 = new ArrayList();
                        Iterator it2 = range2.iterator();
                        while (((c3.c_2) it2).M) {
                            JSONObject item2 = jSONArray2.optJSONObject(((c3.c_2) it2).a());
                            Suggestion suggestion = null;
                            if (item2 != null) {
                                // History entries use the short keys u and ti, and they also need
                                // a devName.
                                Object urlValue2 = item2.opt("u");
                                String str3 = urlValue2 instanceof String ? (String) urlValue2 : null;
                                if (str3 != null) {
                                    String strNormalizeHttpUrl = UrlUtils.normalizeHttpUrl(str3);
                                    if (strNormalizeHttpUrl == null || UrlUtils.isAppAssetsHost(strNormalizeHttpUrl)) {
                                        strNormalizeHttpUrl = null;
                                    }
                                    if (strNormalizeHttpUrl != null) {
                                        Object titleValue2 = item2.opt("ti");
                                        String str4 = titleValue2 instanceof String ? (String) titleValue2 : null;
                                        if (str4 != null) {
                                            Object deviceValue = item2.opt("devName");
                                            String str5 = deviceValue instanceof String ? (String) deviceValue : null;
                                            // Entries without a string devName, or whose devName
                                            // makes f3.m_2.B0 true, are dropped; the device name
                                            // kept is f3.m_2.M0(devName, 100).
                                            if (str5 != null && !f3.m_2.B0(str5)) {
                                                if (f3.m_2.B0(str4)) {
                                                    str4 = UrlUtils.hostOf(strNormalizeHttpUrl);
                                                }
                                                String strTake = f3.m_2.M0(str5, 100);
                                                suggestion = new Suggestion(strNormalizeHttpUrl, str4, strTake, 4);
                                            }
                                        }
                                    }
                                }
                            }
                            if (suggestion != null) {
                                arrayList2.add(suggestion);
                            }
                        }
                        results = arrayList2;
                    }
                    Ref.ObjectRef ref = (Ref.ObjectRef) hostRef;
                    ref.element = results;
                    CacheDirHolder.applyResults(flag4, (StateSetterAction) state, (Ref.ObjectRef) serializable2, (Ref.ObjectRef) serializable, ref);
                }
                return unit;
            }
            default: {
                // The boolean answer gates everything: when it is false, no resource can be added,
                // so the request is denied.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                PermissionRequest permissionRequest = (PermissionRequest) flag;
                String[] resources = permissionRequest.getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                ArrayList arrayList3 = new ArrayList();
                String origin = (String) serializable2;
                TabManager tabManager = (TabManager) hostRef;
                // Each requested resource is checked on its own, so a request can be granted in
                // part.
                for (String str6 : resources) {
                    boolean allowed = false;
                    if (zBooleanValue) {
                        WebView currentView = tabManager.currentView;
                        WebView requestingView = (SelectableWebView) state;
                        // The reference comparison grants only while the requesting view is still
                        // the tab manager's current view.
                        if (currentView == requestingView) {
                            Set set = UrlUtils.blockedSchemes;
                            String url = requestingView.getUrl();
                            // A view with no URL is tested against origin as the empty string.
                            if (url == null) {
                                url = "";
                            }
                            // Only grant capture resources the app itself already holds, and only for the page's own origin.
                            if (UrlUtils.isSameOrigin(url, origin) && (Intrinsics.areEqual(str6, "android.webkit.resource.VIDEO_CAPTURE")
                                    ? tabManager.hasPermission("android.permission.CAMERA")
                                    : Intrinsics.areEqual(str6, "android.webkit.resource.AUDIO_CAPTURE")
                                    ? tabManager.hasPermission("android.permission.RECORD_AUDIO") : false)) {
                                allowed = true;
                            }
                        }
                    }
                    if (allowed) {
                        arrayList3.add(str6);
                    }
                }
                // Example: for VIDEO_CAPTURE and AUDIO_CAPTURE with only CAMERA held, only
                // VIDEO_CAPTURE is granted; with neither permission held, the whole request is
                // denied.
                if (arrayList3.isEmpty()) {
                    permissionRequest.deny();
                } else {
                    BrowserViewModel browserViewModel = tabManager.themeHelper;
                    ArrayList arrayList4 = new ArrayList();
                    // Only the listed Android permissions that the app holds are saved for the
                    // origin, and this happens before the grant itself.
                    for (Object permission : (ArrayList) serializable) {
                        if (tabManager.hasPermission((String) permission)) {
                            arrayList4.add(permission);
                        }
                    }
                    browserViewModel.saveSitePermissions(origin, arrayList4);
                    // grant receives only the resources that passed the checks.
                    permissionRequest.grant((String[]) arrayList3.toArray(new String[0]));
                }
                return unit;
            }
        }
    }
}
