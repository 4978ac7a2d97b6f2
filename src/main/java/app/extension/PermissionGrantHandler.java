/*
 * Completion for a permission prompt that receives the user's Boolean decision. It first clears
 * the host's pendingPermission. A refusal then replies false to the waiting request at once. A
 * grant queues a GrantTask (kind 3) on the host's serialExecutor, carrying the extension, the
 * requested permissions, the origins, the params and the request.
 */
package app.extension;

import java.util.Set;

import org.json.JSONObject;

public final class PermissionGrantHandler implements W2.c_2 {
    public final ExtensionHost host;
    public final PendingRequest request;
    public final app.extension3.InstalledExtension extension;
    public final Set permissions;
    public final Set origins;
    public final JSONObject params;

    public PermissionGrantHandler(ExtensionHost h, PendingRequest self, app.extension3.InstalledExtension ext, Set perms, Set hosts, JSONObject json) {
        this.host = h;
        this.request = self;
        this.extension = ext;
        this.permissions = perms;
        this.origins = hosts;
        this.params = json;
    }

    @Override
    public final Object k(Object obj) {
        boolean granted = ((Boolean) obj).booleanValue();
        ExtensionHost host = this.host;
        // Clearing happens before branching, so the pending prompt is removed for both outcomes,
        // even if the reply or queueing below throws.
        host.pendingPermission.setValue(null);
        PendingRequest request = this.request;
        if (!granted) {
            Boolean json = Boolean.FALSE;
            l2.ReplyTarget connection = request.proxy;
            String error = request.origin;
            ExtensionHost.postReply(request.host, connection, error, json);
        } else {
            K.GrantTask runnable = new K.GrantTask(
                host,
                this.extension,
                this.permissions,
                this.origins,
                this.params,
                this.request,
                3
            );

            // The grant work runs on serialExecutor rather than on the calling thread, so it is
            // ordered with other work queued there.
            host.serialExecutor.execute(runnable);
        }
        return K2.o_2.a;
    }
}
