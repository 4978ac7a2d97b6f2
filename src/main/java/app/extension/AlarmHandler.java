/*
 * A two-argument callback whose type code selects one of three actions: scheduling a delayed task
 * on the host's main handler, delivering an alarms.onAlarm event to an extension, or rendering
 * host content or overlay through Dispatchers with a composer.
 */
package app.extension;

import org.json.JSONObject;

import app.regex.BrowserAction;
import app.concurrent.FunctionRunnable;
import app.extension4.Dispatchers;

public final class AlarmHandler implements W2.e_2 {
    public final int type;
    public final ExtensionHost service;

    public AlarmHandler(ExtensionHost extensionHost, int i) {
        this.type = i;
        this.service = extensionHost;
    }

    public AlarmHandler(ExtensionHost extensionHost, int i, int i2) {
        this.type = i2;
        this.service = extensionHost;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                // The first argument is the delay in milliseconds for postDelayed and the second
                // is the function to run; a null delay fails when it is unboxed.
                Long l = (Long) obj;
                W2.a_2 function0 = (W2.a_2) obj2;
                Runnable runnable = new FunctionRunnable(function0, 4);
                ExtensionHost extensionHost = this.service;
                extensionHost.mainHandler.postDelayed(runnable, l);
                // The returned BrowserAction is built from the host and the very runnable instance
                // that was posted.
                return new BrowserAction(0x0F, extensionHost, runnable);
            }
            case 1: {
                String str = (String) obj;
                JSONObject jSONObject = (JSONObject) obj2;
                // The alarm JSON is passed as the single event argument to the extension whose id
                // is the first argument.
                this.service.sendEvent(str, "alarms.onAlarm", new Object[]{jSONObject});
                return K2.o_2.a;
            }
            case 2: {
                s0.p_2 composer = (s0.p_2) obj;
                Dispatchers.content(this.service, composer, s0.d_2.V(1));
                return K2.o_2.a;
            }
            default: {
                s0.p_2 composer = (s0.p_2) obj;
                Dispatchers.overlay(this.service, composer, s0.d_2.V(1));
                return K2.o_2.a;
            }
        }
    }
}
