/*
 * Records one outgoing bridge call: the script sent to the page, the callback awaiting its answer,
 * and a cancel function for its timeout.
 */
package app.history;

import app.browser.UnitAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PendingCall {
    public final String script;

    public final Function1 callback;

    public Function0 cancel;

    public PendingCall(String str, Function1 callback) {
        // cancel starts as UnitAction(0), so it holds a function before WebBridge.call replaces it
        // with the handle of the scheduled timeout.
        UnitAction unitAction = new UnitAction(0);
        Intrinsics.checkNotNullParameter(str, "script");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.script = str;
        this.callback = callback;
        this.cancel = unitAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingCall)) {
            return false;
        }
        PendingCall pendingCall = (PendingCall) other;
        if (!Intrinsics.areEqual(this.script, pendingCall.script)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callback, pendingCall.callback)) {
            return false;
        }
        // Equality and hashCode include cancel, which WebBridge.call reassigns after the entry
        // exists, so both results change at that point.
        return Intrinsics.areEqual(this.cancel, pendingCall.cancel);
    }

    @Override
    public final int hashCode() {
        return this.cancel.hashCode() + ((this.callback.hashCode() + (this.script.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        Function0 function0 = this.cancel;
        return "Pending(script=" + this.script + ", callback=" + this.callback + ", cancel=" + function0 + ")";
    }
}
