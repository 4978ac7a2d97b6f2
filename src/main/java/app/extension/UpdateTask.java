/*
 * A Runnable that saves an installed extension's record with the requested enabled value and then
 * dispatches ActionTask code 4, which makes the host run initialize.
 */
package app.extension;

import app.extension3.InstalledExtension;

public final class UpdateTask implements Runnable {
    public final ExtensionHost service;
    public final InstalledExtension state;
    public final boolean enabled;

    public UpdateTask(ExtensionHost extensionHost, InstalledExtension installedExtension, boolean z) {
        this.service = extensionHost;
        this.state = installedExtension;
        this.enabled = z;
    }

    @Override
    public final void run() {
        ExtensionHost extensionHost = this.service;
        // An extension waiting for new permissions is always saved as disabled, whatever was
        // requested.
        extensionHost.extensionStore.saveInstalledInfo(InstalledExtension.copy$default(this.state, this.enabled && !this.state.needsPermission, false, null, null, null, null, 1015));
        // The dispatch is made only after saveInstalledInfo returns, and it is skipped if the save
        // throws.
        extensionHost.dispatch(new ActionTask(extensionHost, 4));
    }
}
