/*
 * Handles many one-argument UI callbacks for a single TabManager, selected by kind. They run
 * scripts, bridge calls, result handling with toast fallbacks, JSON parsing into state, view
 * reparenting and accessibility text. All branches run inside one try, and anything thrown,
 * including checked JSON exceptions, is rethrown unchanged.
 */
package app.browser;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import W2.Function1;
import K2.Failure;
import K2.Pair;
import K2.Result;
import K2.Unit;
import X2.Intrinsics;
import L2.CollectionsKt;
import c3.IntProgressionIterator;
import c3.IntRange;
import j0.KeyboardActionScope;
import app.history.IncomingItem;
import app.util2.AppUtils;

public final class UiCallback implements W2.c_2 {
    public final int kind;
    public final TabManager tabManager;

    public UiCallback(TabManager tabManager, int kind) {
        this.kind = kind;
        this.tabManager = tabManager;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    {
                        String script = (String) obj;
                        Intrinsics.checkNotNullParameter(script, "script");
                        TabManager tabManager = this.tabManager;
                        // While the manager is frozen the script is dropped, not queued.
                        if (!tabManager.frozen) {
                            tabManager.homeWebView().evaluateJavascript(script, null);
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        boolean visible = (Boolean) obj;
                        JSONObject object = new JSONObject().put("visible", visible);
                        // Sends {"visible": true or false} to the bridge's setVisible call.
                        this.tabManager.webBridge.call("setVisible", object, new e3.k_2(4));
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        Throwable failure = Result.a(((Result) obj).value);
                        if (failure != null) {
                            String message = failure.getMessage();
                            if (message == null) {
                                // Fallback text used when the failure has no message; success
                                // shows nothing.
                                message = "无法打开接力";
                            }
                            this.tabManager.showToast(message);
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        Result result = (Result) obj;
                        // A non-JSONArray value, whether a failure or another type, takes the
                        // error branch.
                        JSONArray arr = result.value instanceof JSONArray ? (JSONArray) result.value : null;
                        if (arr != null) {
                            IntRange indices = a.a_2.f0(0, arr.length());
                            ArrayList groups = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                            Iterator it = indices.iterator();
                            while (it.hasNext()) {
                                // getJSONObject and getString throw JSONException on a non-object
                                // element or a missing id or name, and that aborts the whole list
                                // before setValue.
                                JSONObject item = arr.getJSONObject(((IntProgressionIterator) it).nextInt());
                                groups.add(new Pair(item.getString("id"), item.getString("name")));
                            }
                            this.tabManager.bookmarkGroups.setValue(groups);
                        } else {
                            // On error the pending file is cleared before the toast, and the
                            // groups state is left unchanged.
                            this.tabManager.setPendingFile(null);
                            Throwable failure = Result.a(result.value);
                            String message;
                            if (failure == null || (message = failure.getMessage()) == null) {
                                message = "无法获取分组";
                            }
                            this.tabManager.showToast(message);
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        Throwable failure = Result.a(((Result) obj).value);
                        if (failure != null) {
                            String message = failure.getMessage();
                            if (message == null) {
                                message = "打开设置失败";
                            }
                            this.tabManager.showToast(message);
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    // Only a failed result scrolls the home page to the top; success does nothing.
                    if (((Result) obj).value instanceof Failure) {
                        this.tabManager.homeWebView().evaluateJavascript("window.scrollTo(0,0)", null);
                    }
                    return Unit.INSTANCE;
                case 6:
                    {
                        TabManager tabManager = this.tabManager;
                        // Loading is cleared before the outcome is checked, so it ends on both
                        // success and failure.
                        tabManager.devicesLoading.setValue(false);
                        if (!((Boolean) obj).booleanValue()) {
                            tabManager.sendError.setValue("无法获取设备，请重试");
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        String selection = (String) obj;
                        Intrinsics.checkNotNullParameter(selection, "selection");
                        // Builds a context target from the selected text alone, then sets the
                        // pending file to "context".
                        this.tabManager.contextTarget.setValue(new ContextTarget(null, null, selection));
                        this.tabManager.setPendingFile("context");
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        Result result = (Result) obj;
                        JSONArray arr = result.value instanceof JSONArray ? (JSONArray) result.value : null;
                        if (arr != null) {
                            int index = 0;
                            int length = arr.length();
                            while (index < length) {
                                JSONObject object = arr.optJSONObject(index);
                                // Elements that are not JSON objects become an empty string. Parse
                                // results that are null are skipped, so bad entries are ignored
                                // one at a time.
                                String text = object != null ? object.toString() : null;
                                if (text == null) {
                                    text = "";
                                }
                                IncomingItem item = AppUtils.parseIncomingMessage(text);
                                if (item != null) {
                                    this.tabManager.deliverIncoming(item);
                                }
                                index++;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        Context context = (Context) obj;
                        Intrinsics.checkNotNullParameter(context, "it");
                        // A view can have only one parent, so the shared container is detached
                        // from any previous parent before being returned for a new host. The
                        // Context argument is only null-checked.
                        ViewParent parent = this.tabManager.container.getParent();
                        ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        FrameLayout container = this.tabManager.container;
                        if (parentGroup != null) {
                            parentGroup.removeView(container);
                        }
                        return container;
                    }
                case 10:
                    Intrinsics.checkNotNullParameter((FrameLayout) obj, "it");
                    this.tabManager.showCurrentTab();
                    return Unit.INSTANCE;
                case 11:
                    Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                    // true searches forward to the next match in the current web view.
                    this.tabManager.currentWebView().findNext(true);
                    return Unit.INSTANCE;
                default:
                    {
                        k1.i_2 receiver = (k1.i_2) obj;
                        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                        // Sets the semantics content description to the tab count followed by a
                        // fixed suffix, for example 3 for three tabs.
                        k1.q_2.d(receiver, this.tabManager.tabs.size() + " 个标签页");
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws itself, so this throw is never reached; it only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing and the original throwable propagates without
        // wrapping.
        throw (T) thrown;
    }
}
