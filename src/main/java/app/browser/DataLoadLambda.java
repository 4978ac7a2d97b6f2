/*
 * Packs eleven single-argument callbacks into one Function1, each picked by kind and bound to a
 * receiver and an argument fixed at construction. Four branches (device removal, relay device
 * listing, sending to a device and visit flushing) take a result object and treat its K field
 * being a K2.j_2 instance as the failure path. The other branches do these jobs: dispatch a page
 * action, capture bounds into a Rect, scale a graphics layer, fill a lazy grid with tabs, build an
 * extension menu item, read an extension file and return a DisposableEffect result. Every
 * throwable leaves invoke unwrapped through sneakyThrow.
 */
package app.browser;

import android.graphics.Rect;
import android.webkit.WebView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.extension.ExtensionHost;
import app.extension2.ContextTarget;
import app.extension2.MenuItem2;
import app.extension3.ExtensionManifest;
import app.extension3.ExtensionRulesKt;
import app.extension3.InstalledExtension;
import app.history.RelayDevice;
import app.history.TabsAction;
import app.history.VisitRecorder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DataLoadLambda implements Function1 {
    /**
     * Selects the branch. Each branch casts receiver, argument and the invoke parameter to its own
     * types, so a mismatched construction fails with ClassCastException on the first call.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DataLoadLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    List pages = (List) obj;
                    Intrinsics.checkNotNullParameter(pages, "items");
                    Function1 callback = (Function1) this.argument;
                    // The page list and the callback travel together in one BrowserAction of kind
                    // 3 handed to TabManager.dispatch. A null list fails the parameter check
                    // first.
                    app.regex.BrowserAction pageAction = new app.regex.BrowserAction(3, callback, pages);
                    ((TabManager) this.receiver).dispatch(pageAction);
                    return unit;
                case 1:
                    K2.k_2 result = (K2.k_2) obj;
                    TabManager tabManager2 = (TabManager) this.receiver;
                    ArrayList ids = (ArrayList) this.argument;
                    // The ids leave the devices collection whatever the outcome. Only on success
                    // are they also removed from the incoming store's ackIds, and save runs once
                    // per id, so three ids mean three saves.
                    tabManager2.devices.removeAll((Collection) L2.p_2.E0(ids));
                    if (!(result.K instanceof K2.j_2)) {
                        for (String str : (ArrayList<String>) ids) {
                            ContinuityStore continuityStore = tabManager2.incomingStore;
                            continuityStore.getClass();
                            Intrinsics.checkNotNullParameter(str, "id");
                            continuityStore.ackIds.remove(str);
                            continuityStore.save();
                        }
                    }
                    return unit;
                case 2:
                    JSONArray jSONArray;
                    Object value = ((K2.k_2) obj).K;
                    // A K2.j_2 in K is handled like a missing array: relayDevices is left
                    // untouched and the callback receives false.
                    if (value instanceof K2.j_2) {
                        value = null;
                    }
                    boolean z = value instanceof JSONArray;
                    JSONArray jSONArray2 = z ? (JSONArray) value : null;
                    if (jSONArray2 != null) {
                        c3.b_2 indices = a.a_2.f0(0, jSONArray2.length());
                        ArrayList arrayList = new ArrayList();
                        Iterator it = indices.iterator();
                        while (((c3.c_2) it).M) {
                            // An entry becomes a RelayDevice only if it is a JSON object and both
                            // f3.m_2.B0 checks, on deviceId and on name, return false. platform
                            // and online come from optString and optBoolean, which give an empty
                            // string and false when a key is absent.
                            JSONObject optJSONObject = jSONArray2.optJSONObject(((c3.c_2) it).a());
                            RelayDevice relayDevice = null;
                            if (optJSONObject != null) {
                                String optString = optJSONObject.optString("deviceId");
                                String optString2 = optJSONObject.optString("name");
                                Intrinsics.checkNotNull(optString);
                                if (!f3.m_2.B0(optString)) {
                                    Intrinsics.checkNotNull(optString2);
                                    if (!f3.m_2.B0(optString2)) {
                                        String deviceId = f3.m_2.M0(optString, 200);
                                        String name = f3.m_2.M0(optString2, 100);
                                        String optString3 = optJSONObject.optString("platform");
                                        Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                                        relayDevice = new RelayDevice(deviceId, name, optString3, optJSONObject.optBoolean("online"));
                                    }
                                }
                            }
                            if (relayDevice != null) {
                                arrayList.add(relayDevice);
                            }
                        }
                        // Keep only the first entry for each device id
                        HashSet seen = new HashSet();
                        ArrayList unique = new ArrayList();
                        for (Object obj2 : arrayList) {
                            // HashSet.add returns false for an id already seen, so input ids a, b,
                            // a yield the first a and then b, in input order.
                            if (seen.add(((RelayDevice) obj2).id)) {
                                unique.add(obj2);
                            }
                        }
                        TabManager tabManager3 = (TabManager) this.receiver;
                        tabManager3.getClass();
                        // The whole value is replaced, so an array with no usable entries sets
                        // relayDevices to an empty list.
                        tabManager3.relayDevices.setValue(unique);
                        jSONArray = jSONArray2;
                    } else {
                        jSONArray = null;
                    }
                    UiCallback uiCallback = (UiCallback) this.argument;
                    if (uiCallback != null) {
                        // The optional callback learns only whether a JSON array arrived, not
                        // whether any device survived the filtering.
                        uiCallback.invoke(jSONArray != null);
                    }
                    return unit;
                case 3:
                    K2.k_2 result2 = (K2.k_2) obj;
                    TabManager tabManager4 = (TabManager) this.receiver;
                    // deviceState is cleared on both outcomes before the result is examined.
                    tabManager4.deviceState.setValue(null);
                    Object obj3 = result2.K;
                    if (!(obj3 instanceof K2.j_2)) {
                        tabManager4.setPendingFile(null);
                        tabManager4.performHaptic("success");
                        RelayDevice device = (RelayDevice) this.argument;
                        boolean online = device.online;
                        String deviceName = device.name;
                        // The toast differs by device state: an online device gets the short sent
                        // text with the name appended, and an offline one gets a longer text built
                        // by A.m_2.h with a trailing note.
                        tabManager4.showToast(online ? "已发送到 ".concat(deviceName) : A.m_2.h("已发送到 ", deviceName, "，上线后送达"));
                    } else {
                        Throwable th = K2.k_2.a(obj3);
                        String message;
                        // Falls back to a fixed retry message when no throwable is derived or it
                        // carries no message.
                        if (th == null || (message = th.getMessage()) == null) {
                            message = "发送失败，请重试";
                        }
                        tabManager4.sendError.setValue(message);
                    }
                    return unit;
                case 4:
                    b1.p_2 coordinates = (b1.p_2) obj;
                    Intrinsics.checkNotNullParameter(coordinates, "it");
                    // Bounds are captured only while the receiver's g() is exactly 0.0f. Any other
                    // value leaves the stored Rect as it was.
                    if (((s0.Y_2) this.receiver).g() == 0.0f) {
                        K0.d_2 bounds = b1.U_2.e(coordinates);
                        ((s0.V_2) this.argument).setValue(new Rect(Z2.a_2.H(bounds.a_3), Z2.a_2.H(bounds.b), Z2.a_2.H(bounds.c), Z2.a_2.H(bounds.d)));
                    }
                    return unit;
                case 5:
                    L0.O_2 layer = (L0.O_2) obj;
                    Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                    float factor = ((runtime.MutableStateList) this.receiver).getIntValue();
                    // The argument's value (the toolbar slide, 0 to 1) is scaled by the receiver's
                    // height in px, so 0.5 with a height of 168 passes 84 to layer.p.
                    layer.p(((Number) ((s0.K0_2) this.argument).getValue()).floatValue() * factor);
                    return unit;
                case 6:
                    e0.h_2 gridScope = (e0.h_2) obj;
                    Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                    TabManager tabManager5 = (TabManager) this.receiver;
                    // Builds one grid interval covering the tabs. count is read from tabs.size()
                    // at this moment, keys come from the h3.c_2 wrapper over the tab list, and
                    // each item renders a TabShortcutItem bound to the tabs, the color scheme and
                    // the TabManager.
                    e3.k_2 keySelector = new e3.k_2(12);
                    C0.v_2 tabs = tabManager5.tabs;
                    int count = tabs.size();
                    h3.c_2 keys = new h3.c_2(18, keySelector, tabs);
                    ListIndexLambda listItemLookup = new ListIndexLambda(0, tabs);
                    p0.J_2 colorScheme = (p0.J_2) this.argument;
                    TabShortcutItem pageItemComposable = new TabShortcutItem(tabs, colorScheme, tabManager5);
                    A0.c_2 content = new A0.c_2(699646206, pageItemComposable, true);
                    e0.g_2 span = e0.g_2.M;
                    e0.f_2 interval = new e0.f_2(keys, span, listItemLookup, content);
                    gridScope.c.a(count, interval);
                    return unit;
                case 7:
                    K2.k_2 result4 = (K2.k_2) obj;
                    VisitRecorder visitRecorder = (VisitRecorder) this.receiver;
                    // flushing is reset before the result is checked, so it is false again after a
                    // failure too. A failed send leaves the visits queue untouched.
                    visitRecorder.flushing = false;
                    if (!(result4.K instanceof K2.j_2)) {
                        ArrayList arrayList2 = visitRecorder.visits;
                        List list = (List) this.argument;
                        // Drop the sent visits only if they are still at the head of the queue
                        if (L2.p_2.v0(arrayList2, list.size()).equals(list)) {
                            // remove(0) runs list.size() times: sending [v1, v2] from a queue of
                            // [v1, v2, v3] leaves [v3]. If the head no longer equals the sent
                            // list, nothing is removed.
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                arrayList2.remove(0);
                            }
                        }
                        List remaining = L2.p_2.A0(arrayList2);
                        // The listener gets the list built from whatever remains. When
                        // visitsPending is set, TabsAction kind 2 is scheduled with a 0 delay.
                        visitRecorder.listener.k(remaining);
                        if (visitRecorder.visitsPending) {
                            visitRecorder.scheduler.schedule(0L, new TabsAction(visitRecorder, 2));
                        }
                    }
                    return unit;
                case 8:
                    JSONObject raw = (JSONObject) obj;
                    InstalledExtension installedExtension = (InstalledExtension) this.receiver;
                    ExtensionManifest extensionManifest = installedExtension.manifest;
                    // JSONObject.get throws JSONException when id is missing, and that exception
                    // propagates unchanged. A numeric id is turned into its text form.
                    String menuId = raw.get("id").toString();
                    String optString5 = raw.optString("title");
                    Intrinsics.checkNotNullExpressionValue(optString5, "optString(...)");
                    ContextTarget contextTarget = (ContextTarget) this.argument;
                    String str2 = contextTarget.selectionText;
                    // The title is passed to f3.t_2.m0 together with "%s" and the selection text,
                    // using an empty string when selectionText is null.
                    String title = f3.t_2.m0(optString5, "%s", str2 == null ? "" : str2);
                    boolean optBoolean = raw.optBoolean("enabled", true);
                    Boolean valueOf = Boolean.valueOf(raw.optBoolean("checked"));
                    // enabled defaults to true when the key is absent. checked stays null when its
                    // key is missing, so an item with no checked key is kept apart from one
                    // explicitly set to false.
                    if (!raw.has("checked")) {
                        valueOf = null;
                    }
                    return new MenuItem2(extensionManifest.extensionId, menuId, title, optBoolean, valueOf);
                case 9:
                    String path = (String) obj;
                    Intrinsics.checkNotNullParameter(path, "path");
                    InstalledExtension installedExtension2 = (InstalledExtension) this.receiver;
                    // The path goes through f3.m_2.P0 with '/' and then safeResolve under the
                    // extension root. Anything that is not a regular file, or is larger than
                    // 20971520 bytes (20 MiB), is refused.
                    File file = ExtensionRulesKt.safeResolve(installedExtension2.root, f3.m_2.P0(path, '/'));
                    if (!file.isFile() || file.length() > 20971520) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    String str3 = (String) this.argument;
                    // Only the "js" type gets a trailing sourceURL comment naming the manifest's
                    // resource URL for the path, which browser devtools use to label the evaluated
                    // script.
                    if (!str3.equals("js")) {
                        return U2.k_2.b0(file);
                    }
                    return U2.k_2.b0(file) + "\n//# sourceURL=" + installedExtension2.manifest.getResourceUrl(path) + "\n";
                default:
                    s0.F_2 effectScope = (s0.F_2) obj;
                    Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                    // The returned W.K_2 of kind 10, built from the extension host and the
                    // WebView, serves as the DisposableEffect's result.
                    return new W.K_2(10, (ExtensionHost) this.receiver, (WebView) this.argument);
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike are rethrown as they are, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so callers can write throw before the call.
        throw (T) thrown;
    }
}
