/*
 * Click handlers for the per-extension dropdown menu. Each run first sets the shared visibility
 * state to false, then does the action for its kind on the ExtensionHost. Kind 0 looks up the
 * extension and queues a FaviconLoadTask. Kind 1 opens the options page. Kind 2 shows the
 * site-access dialog. Any other kind sets the active URL to the extension id.
 * PageDropdownMenuLambda creates kinds 0, 1 and 2 and keeps them in the composer.
 */
package app.extension4;

import app.extension.ExtensionHost;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;
import app.tasks.FaviconLoadTask;
import java.util.List;

public final class MenuClickAction implements W2.a_2 {
    public final int kind;
    public final ExtensionHost target;
    public final InstalledExtension item;
    public final s0.V_2 state;

    public MenuClickAction(ExtensionHost extensionHost, InstalledExtension installedExtension, s0.V_2 state, int kind) {
        this.kind = kind;
        this.target = extensionHost;
        this.item = installedExtension;
        this.state = state;
    }

    @Override
    public final Object a() {
        ExtensionHost extensionHost = this.target;
        kotlin.Unit unit = K2.o_2.a;
        InstalledExtension installedExtension = this.item;
        s0.V_2 state = this.state;
        switch (this.kind) {
            case 0:
                {
                    state.setValue(Boolean.FALSE);
                    ExtensionManifest manifest = installedExtension.manifest;
                    String id = manifest.extensionId;
                    InstalledExtension found = extensionHost.findExtension(id);
                    // If no installed extension has this id, nothing is queued, but the visibility
                    // state has already been set to false.
                    if (found != null) {
                        List extensions = extensionHost.getExtensions();
                        // The task gets the current extension list and the found entry. Its work
                        // is handed to extensionHost.serialExecutor instead of running inside this call.
                        FaviconLoadTask task = new FaviconLoadTask(extensions, extensionHost, found, id, 3);
                        extensionHost.serialExecutor.execute(task);
                    }
                    return unit;
                }
            // Options: clears the menu extension, then opens the options page for this id.
            case 1:
                state.setValue(Boolean.FALSE);
                extensionHost.setMenuExtension(null);
                extensionHost.openOptionsPage(installedExtension.manifest.extensionId);
                return unit;
            // Site access: the extension id is stored before the dialog flag is set to true, so
            // the id is already in place when the flag turns on.
            case 2:
                state.setValue(Boolean.FALSE);
                extensionHost.setMenuExtension(null);
                extensionHost.setSiteAccessExtension(installedExtension.manifest.extensionId);
                extensionHost.setSiteAccessDialogVisible(true);
                return unit;
            // Unlike kinds 1 and 2, this branch leaves the menu extension unchanged.
            default:
                {
                    Object marker = Dispatchers.main;
                    state.setValue(Boolean.FALSE);
                    extensionHost.setActiveUrl(installedExtension.manifest.extensionId);
                    return unit;
                }
        }
    }
}
