/*
 * Sends whitelisted method calls into the page as JavaScript and keeps each in pending until it is
 * removed by its 5-second timeout, a cancel or failAllPending. pending maps each generated id to
 * its PendingCall. Scripts run at once only while ready is true.
 */
package app.history;

import app.browser.UiCallback;
import app.scheduling.Scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class WebBridge {
    public long requestCounter;
    public boolean ready;
    public final UiCallback bridge;
    public final Scheduler scheduler;
    public final LinkedHashMap pending;

    public WebBridge(UiCallback uiCallback, Scheduler scheduler) {
        this.bridge = uiCallback;
        this.scheduler = scheduler;
        this.pending = new LinkedHashMap();
    }

    public static void callWithoutArgs(WebBridge webBridge, String str, Function1 callback) {
        webBridge.call(str, new JSONObject(), callback);
    }

    public final PendingCallbackAction call(String str, JSONObject jSONObject, Function1 callback) {
        Intrinsics.checkNotNullParameter(str, "method");
        Intrinsics.checkNotNullParameter(jSONObject, "args");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.requestCounter++;
        // Ids run native-1, native-2 and so on; the counter rises even when the method name is
        // then rejected.
        String str2 = "native-" + this.requestCounter;
        Intrinsics.checkNotNullParameter(str2, "id");
        if (!AllowedMethods.methods.contains(str)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        String quotedId = JSONObject.quote(str2);
        String strQuote = JSONObject.quote(str);
        String quotedArgs = JSONObject.quote(jSONObject.toString());
        // Args are serialized and then quoted, so the page gets them as a JSON string, e.g.
        // window.kongjing.call("native-1","getTheme","{}").
        String str3 = "window.kongjing.call(" + quotedId + "," + strQuote + "," + quotedArgs + ")";
        PendingCall pendingCall = new PendingCall(str3, callback);
        this.pending.put(str2, pendingCall);
        // Fails the call if the page does not answer within 5 seconds.
        pendingCall.cancel = (Function0) this.scheduler.schedule(5000L, new PendingCallbackAction(this, str2, 0));
        // While the bridge is not ready, the call stays only in pending, with its timeout already
        // running.
        if (this.ready) {
            this.bridge.invoke(str3);
        }
        return new PendingCallbackAction(this, str2, 1);
    }

    public final void failAllPending() {
        this.ready = false;
        // The copy and the clear happen before any callback runs, so calls made from a callback
        // land in the emptied map and this loop does not fail them.
        ArrayList arrayList = new ArrayList(this.pending.values());
        this.pending.clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            PendingCall pendingCall = (PendingCall) it.next();
            pendingCall.cancel.invoke();
            K2.j_2 failure = a.a_2.C(new IllegalStateException("主页已重新加载，请重试"));
            pendingCall.callback.invoke(new K2.k_2(failure));
        }
    }
}
