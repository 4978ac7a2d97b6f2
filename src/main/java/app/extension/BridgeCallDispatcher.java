/*
 * Routes a three-argument call to one of three handlers chosen by kind. Kinds 0 and 1 post a
 * FaviconLoadTask (selector 4 or 6) onto the owning ExtensionHost's mainHandler, and any other
 * kind forwards a method call to the owning TabManager's webBridge. The owner object must match
 * the kind, because each branch casts it.
 */
package app.extension;

import org.json.JSONArray;
import org.json.JSONObject;

import app.browser.TabManager;

public final class BridgeCallDispatcher implements W2.f_2 {
    public final int kind;
    public final Object owner;

    public BridgeCallDispatcher(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                String id = (String) obj;
                String str = (String) obj2;
                JSONObject changes = (JSONObject) obj3;
                X2.i_2.e(id, "id");
                X2.i_2.e(str, "area");
                X2.i_2.e(changes, "changes");
                ExtensionHost extensionHost = (ExtensionHost) this.owner;
                // The task is posted rather than run here, so it runs later through mainHandler
                // and this call returns before it finishes.
                extensionHost.mainHandler.post(new app.tasks.FaviconLoadTask(extensionHost, id, changes, str, 4));
                return K2.o_2.a;
            case 1:
                String id2 = (String) obj;
                String str2 = (String) obj2;
                JSONArray args = (JSONArray) obj3;
                X2.i_2.e(id2, "id");
                X2.i_2.e(str2, "name");
                X2.i_2.e(args, "args");
                ExtensionHost extensionHost2 = (ExtensionHost) this.owner;
                extensionHost2.mainHandler.post(new app.tasks.FaviconLoadTask(extensionHost2, id2, str2, args, 6));
                return K2.o_2.a;
            default:
                String method = (String) obj;
                JSONObject params = (JSONObject) obj2;
                kotlin.jvm.functions.Function1 cb = (kotlin.jvm.functions.Function1) obj3;
                X2.i_2.e(method, "method");
                X2.i_2.e(params, "args");
                // The callback goes to the bridge unchanged; the value returned here does not
                // carry the bridge's result.
                X2.i_2.e(cb, "callback");
                ((TabManager) this.owner).webBridge.call(method, params, cb);
                return K2.o_2.a;
        }
    }
}
