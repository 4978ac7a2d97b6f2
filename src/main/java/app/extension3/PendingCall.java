/*
 * Records one call that is waiting for replies: the key of the endpoint that made it, its call id,
 * the set of receiver keys still expected to answer, and a cancel action. MessagePorts removes
 * receivers from the set in place as endpoints disconnect. It invokes cancel when the call is
 * resolved or when its sender goes away.
 */
package app.extension3;

import A.FileNameBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class PendingCall {
    public final String senderKey;
    public final String callId;
    /**
     * This set is changed in use. Once MessagePorts empties it, the call is resolved with a
     * port-closed error.
     */
    public final Set receivers;
    public final Function0 cancel;

    public PendingCall(String senderKey, String callId, Set receivers, Function0 cancel) {
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        this.senderKey = senderKey;
        this.callId = callId;
        this.receivers = receivers;
        this.cancel = cancel;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingCall)) {
            return false;
        }
        PendingCall that = (PendingCall) obj;
        if (!Intrinsics.areEqual(this.senderKey, that.senderKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callId, that.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivers, that.receivers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancel, that.cancel)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash mixes senderKey, callId, receivers and cancel with multiplier 31.
        return this.cancel.hashCode() + ((this.receivers.hashCode() + FileNameBuilder.mixString(this.senderKey.hashCode() * 31, 31, this.callId)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Pending(senderKey=");
        sb.append(this.senderKey);
        sb.append(", callId=");
        sb.append(this.callId);
        sb.append(", receivers=");
        sb.append(this.receivers);
        sb.append(", cancel=");
        sb.append(this.cancel);
        sb.append(")");
        return sb.toString();
    }
}
