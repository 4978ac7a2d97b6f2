package e3;

import app.browser.TabManager;

import app.extension.ExtensionHost;
import app.extension.ReceiveReplyFunction;

import java.util.concurrent.CountDownLatch;

/** No-argument function whose body is chosen by {@link #K}, acting on {@link #L}. */
public final class l_2 implements W2.a_2 {
    public final int K;
    public final Object L;

    public l_2(int classId, Object captured) {
        K = classId;
        L = captured;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = K2.o_2.a;
        Object captured = L;
        // Case 0 returns L itself, case 3 builds a new ExtensionHost on every call, and the others
        // return the unit value after their side effect.
        switch (K) {
            case 0:
                return captured;
            case 1:
                {
                    ((CountDownLatch) captured).countDown();
                    return unit;
                }
            case 2:
                {
                    Boolean value = Boolean.TRUE;
                    ((W2.c_2) captured).k(value);
                    return unit;
                }
            case 3:
                {
                    // L must be a TabStateHolder whose owner is a TabManager: the lazy extension
                    // host of its tab events.
                    return new ExtensionHost((TabManager) ((app.tabs.TabStateHolder) captured).owner);
                }
            default:
                {
                    Boolean value = Boolean.TRUE;
                    // Every K above 3 lands here, so L must then be a ReceiveReplyFunction; the
                    // reply is always TRUE.
                    ReceiveReplyFunction reply = (ReceiveReplyFunction) captured;
                    androidx.webkit.JavaScriptReplyProxy proxy = reply.proxy;
                    String origin = reply.origin;
                    ExtensionHost.postReply(reply.host, proxy, origin, value);
                    return unit;
                }
        }
    }
}
