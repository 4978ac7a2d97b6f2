/*
 * A Runnable for host work on one installed extension. Code 0 saves the extension's install record
 * with the manifest's current permissions and then dispatches ActionTask code 1; any other code
 * fails a waiting offscreen-document request.
 */
package app.extension;

import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;

public final class DocumentTask implements Runnable {
    public final int type;
    public final ExtensionHost service;
    public final InstalledExtension state;

    public DocumentTask(int i, ExtensionHost extensionHost, InstalledExtension installedExtension) {
        this.type = i;
        this.service = extensionHost;
        this.state = installedExtension;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                ExtensionHost extensionHost = this.service;
                InstalledExtension installedExtension = this.state;
                ExtensionManifest manifest = installedExtension.manifest;
                // copy$default receives true along with the manifest's permissions and host
                // permissions, and the copy is saved before the dispatch below.
                extensionHost.extensionStore.saveInstalledInfo(InstalledExtension.copy$default(installedExtension, true, false, null, null, manifest.getPermissions(), manifest.getHostPermissions(), 119));
                extensionHost.dispatch(new ActionTask(extensionHost, 1));
                break;
            }

            default: {
                // The callback is removed before it is resolved, so it completes at most once; if
                // it was already removed, this timeout does nothing.
                W2.c_2 resolve = (W2.c_2) this.service.pendingOffscreen.remove(this.state.manifest.extensionId);
                if (resolve != null) {
                    K2.j_2 failure = a.a_2.C(new IllegalStateException("Offscreen document timed out"));
                    // The failure is wrapped in K2.k_2 before it is passed to the callback.
                    resolve.k(new K2.k_2(failure));
                }
                break;
            }
        }
    }
}
