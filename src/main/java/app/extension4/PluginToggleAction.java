/*
 * Handles the enable switch of a plugin row. If the captured extension still needs permission, it
 * only sets the host's active URL to the extension id and ignores the requested state. Otherwise
 * it looks the extension up again by id and queues an UpdateTask with the requested state on the
 * host's serialExecutor. If that lookup finds nothing, the request is dropped.
 */
package app.extension4;

import app.extension.ExtensionHost;
import app.extension.UpdateTask;

import app.extension3.InstalledExtension;

import W2.Function1;

import K2.Unit;

public final class PluginToggleAction implements Function1 {
    public final InstalledExtension $plugin;
    public final ExtensionHost $viewModel;

    public PluginToggleAction(InstalledExtension installedExtension, ExtensionHost viewModel) {
        this.$plugin = installedExtension;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        InstalledExtension installedExtension = this.$plugin;
        ExtensionHost viewModel = this.$viewModel;
        String id = installedExtension.manifest.extensionId;
        if (installedExtension.needsPermission) {
            viewModel.setActiveUrl(id);
        } else {
            InstalledExtension current = viewModel.findExtension(id);
            if (current != null) {
                UpdateTask updateTask = new UpdateTask(viewModel, current, booleanValue);
                viewModel.serialExecutor.execute(updateTask);
            }
        }
        return Unit.INSTANCE;
    }
}
