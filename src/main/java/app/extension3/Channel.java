/*
 * Holds one port connection between endpoints: the sender's endpoint key, a port name and the set
 * of receiver keys. Equality and hashing go field by field. MessagePorts stores these by port id
 * in its pending-connection table and edits the receiver set in place as endpoints go away.
 */
package app.extension3;

import A.FileNameBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class Channel {
    public final String sender;
    public final String name;
    /**
     * This set is changed in use: MessagePorts removes receiver keys from it, so a Channel's
     * equality and hash code change while it sits in a map as a value.
     */
    public final Set receivers;

    public Channel(String sender, String name, Set receivers) {
        this.sender = sender;
        this.receivers = receivers;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channel)) {
            return false;
        }
        Channel that = (Channel) obj;
        if (!Intrinsics.areEqual(this.sender, that.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receivers, that.receivers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.name.hashCode() + ((this.receivers.hashCode() + (this.sender.hashCode() * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Channel(sender=");
        sb.append(this.sender);
        sb.append(", receivers=");
        sb.append(this.receivers);
        sb.append(", name=");
        return FileNameBuilder.appendTail(sb, this.name, ")");
    }
}
