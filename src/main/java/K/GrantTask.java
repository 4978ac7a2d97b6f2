package K;

import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.browser.ExtensionTask;
import app.extension.ExtensionHost;
import app.extension.PendingRequest;
import app.extension.ReceiveReplyFunction;
import app.extension3.InstalledExtension;

/**
 * Grants what the user allowed in a permissions.request prompt (kind 3): the permissions and
 * origins are added to the saved record, then permissions.onAdded is sent, the host reloaded and
 * the request answered true.
 */
public final class GrantTask implements Runnable {
    public final ExtensionHost host;
    public final InstalledExtension extension;
    public final Set permissions;
    public final Set origins;
    public final JSONObject params;
    public final PendingRequest request;
    public final int kind;

    public GrantTask(ExtensionHost host, InstalledExtension extension, Set permissions, Set origins, JSONObject params, PendingRequest request, int kind) {
        this.host = host;
        this.extension = extension;
        this.permissions = permissions;
        this.origins = origins;
        this.params = params;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Object reply;
        try {
            InstalledExtension current = host.findExtension(extension.manifest.extensionId);
            InstalledExtension base = current != null ? current : extension;
            LinkedHashSet granted = new LinkedHashSet(base.grantedPermissions);
            granted.addAll(permissions);
            LinkedHashSet hosts = new LinkedHashSet(base.grantedHosts);
            hosts.addAll(origins);
            // Mask 0x278 keeps enabled, pinned, access, sites and needsPermission.
            InstalledExtension updated = InstalledExtension.copy$default(base, false, false, null, null, granted, hosts, 0x278);
            host.extensionStore.saveInstalledInfo(updated);
            JSONObject added = new JSONObject().put("permissions", new JSONArray(permissions)).put("origins", new JSONArray(origins));
            ReceiveReplyFunction done = new ReceiveReplyFunction(host, request.proxy, request.origin, 0);
            host.dispatch(new ExtensionTask(host, updated, added, done, 4));
            return;
        } catch (Throwable e) {
            reply = a.a_2.C(e);
        }
        ExtensionHost.postReply(request.host, request.proxy, request.origin, reply);
    }
}
