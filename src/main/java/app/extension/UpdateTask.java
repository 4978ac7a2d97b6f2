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
        // A blocked extension is always saved as disabled, whatever was requested.
        extensionHost.extensionStore.save(InstalledExtension.copy$default(this.state, this.enabled && !this.state.blocked, false, null, null, null, null, 1015));
        // The host is reinitialized after saving so it picks up the new state.
        extensionHost.postUiTask(new ActionTask(extensionHost, 4));
    }
}
