/*
 * Runs when a script injection times out. Unless the shared flag already marks the request
 * finished, it sets the flag, removes the "frameId:key" entry for each pending frame from the
 * host's pendingInjections, and replies to the request with an IllegalStateException failure.
 */
package app.extension;

import java.util.LinkedHashMap;
import java.util.Set;

public final class InjectionTimeoutTask implements Runnable {
    public final X2.p_2 flag;
    public final LinkedHashMap pending;
    public final PendingRequest request;
    public final ExtensionHost host;
    public final String key;

    public InjectionTimeoutTask(X2.p_2 flag, LinkedHashMap linkedHashMap, PendingRequest pendingRequest, ExtensionHost host, String str) {
        this.flag = flag;
        this.pending = linkedHashMap;
        this.request = pendingRequest;
        this.host = host;
        this.key = str;
    }

    @Override
    public final void run() {
        X2.p_2 flag = this.flag;
        // Setting K here makes any collector that checks K on the same flag object stop replying,
        // so the request gets one answer.
        if (!flag.K) {
            flag.K = true;
            for (String frameId : (Set<String>) this.pending.keySet()) {
                // For example, frame "2" with key "k7" removes the entry "2:k7".
                this.host.pendingInjections.remove(frameId + ":" + this.key);
            }
            K2.j_2 failure = a.a_2.C(new IllegalStateException("Script injection timed out"));
            PendingRequest request = this.request;
            l2.ReplyTarget connection = request.proxy;
            String error = request.origin;
            ExtensionHost.postReply(request.host, connection, error, failure);
        }
    }
}
