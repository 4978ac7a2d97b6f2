/*
 * Turns one of three actions on an installed extension into a callback chosen by kind and run
 * through a(). Kind 0 queues a DocumentTask on the host's serial executor for the extension's
 * current copy. Kind 1 opens its options page. Any other kind asks the host to reload store
 * extensions for its id. The detail screen builds kinds 0, 1 and 2 for its approve, options and
 * update buttons.
 */
package app.extension4;

import app.extension.DocumentTask;
import app.extension.ExtensionHost;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;

public final class ExtensionActions implements W2.a_2 {
    public final int kind;
    public final ExtensionHost host;
    public final InstalledExtension extension;

    public ExtensionActions(int kind, ExtensionHost host, InstalledExtension extension) {
        this.kind = kind;
        this.host = host;
        this.extension = extension;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    ExtensionManifest manifest = extension.manifest;
                    ExtensionHost extensionHost = host;
                    String extensionId = manifest.extensionId;
                    // The id is looked up again instead of reusing the captured extension, so an
                    // id the host no longer finds gets no task; a null result queues nothing.
                    InstalledExtension current = extensionHost.findExtension(extensionId);
                    if (current != null) {
                        DocumentTask task = new DocumentTask(0, extensionHost, current);
                        extensionHost.serialExecutor.execute(task);
                    }
                    return K2.o_2.a;
                }
            case 1:
                {
                    String extensionId = extension.manifest.extensionId;
                    ExtensionHost extensionHost = host;
                    extensionHost.openOptionsPage(extensionId);
                    extensionHost.setEnabledFlag(false);
                    return K2.o_2.a;
                }
            default:
                {
                    String extensionId = extension.manifest.extensionId;
                    host.reloadStoreExtensions(extensionId);
                    return K2.o_2.a;
                }
        }
    }
}
