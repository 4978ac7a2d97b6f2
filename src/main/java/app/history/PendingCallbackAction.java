/*
 * Acts on one pending bridge call by its id. Kind 0 is the timeout that fails the call, and any
 * other kind is the cancel handle that WebBridge.call returns.
 */
package app.history;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PendingCallbackAction implements Function0 {
    public final int kind;
    public final WebBridge bridge;
    public final String id;

    public PendingCallbackAction(WebBridge webBridge, String str, int kind) {
        this.kind = kind;
        this.bridge = webBridge;
        this.id = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Removing first turns the timeout into a no-op when the entry is already gone, as
                // after a cancel or failAllPending.
                PendingCall pendingCallRemove = (PendingCall) this.bridge.pending.remove(this.id);
                if (pendingCallRemove != null) {
                    Function1 callback = pendingCallRemove.callback;
                    if (callback != null) {
                        K2.j_2 failure = a.a_2.C(new IllegalStateException("主页响应超时（5 秒），请重试"));
                        callback.invoke(new K2.k_2(failure));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Cancelling drops the entry and stops its timeout but never invokes the callback,
                // so the caller receives no result at all.
                PendingCall pendingCallRemove2 = (PendingCall) this.bridge.pending.remove(this.id);
                if (pendingCallRemove2 != null) {
                    Function0 cancel = pendingCallRemove2.cancel;
                    if (cancel != null) {
                        cancel.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
