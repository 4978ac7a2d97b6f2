/*
 * Describes one registered messaging endpoint: its registry key, the SenderContext naming the
 * extension, type, tab, frame and document it belongs to, and the function that delivers an
 * outgoing JSONObject to it. MessagePorts keeps these by key and selects targets by the
 * SenderContext fields.
 */
package app.extension3;

public final class Endpoint {
    public final String key;
    public final SenderContext senderInfo;
    public final L2.a_2 sendFunction;

    public Endpoint(String key, SenderContext senderInfo, L2.a_2 sendFunction) {
        this.key = key;
        this.senderInfo = senderInfo;
        this.sendFunction = sendFunction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Endpoint)) {
            return false;
        }
        Endpoint that = (Endpoint) obj;
        if (!this.key.equals(that.key)) {
            return false;
        }
        if (!this.senderInfo.equals(that.senderInfo)) {
            return false;
        }
        if (!this.sendFunction.equals(that.sendFunction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash mixes key, senderInfo and sendFunction with multiplier 31, in the same order
        // equals checks them.
        return this.sendFunction.hashCode() + ((this.senderInfo.hashCode() + (this.key.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Endpoint(key=" + this.key + ", sender=" + this.senderInfo + ", send=" + this.sendFunction + ")";
    }

}
