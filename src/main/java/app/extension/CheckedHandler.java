/*
 * A one-argument callback tied to one installed extension, whose type code selects queuing an
 * install step, reading a stored script entry, or queuing a favicon load. Work on extensions is
 * handed to the host's serialExecutor instead of running inline. Checked exceptions from the
 * org.json lookups leave through sneakyThrow unchanged, because k cannot declare them.
 */
package app.extension;

import app.tabs.RunnableTask;

import java.util.List;

import org.json.JSONObject;

import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;
import app.extension3.PendingInstall;
import app.tasks.FaviconLoadTask;

public final class CheckedHandler implements W2.c_2 {
    public final int type;
    public final ExtensionHost service;
    public final InstalledExtension state;

    public CheckedHandler(int i, ExtensionHost extensionHost, InstalledExtension installedExtension) {
        this.type = i;
        this.service = extensionHost;
        this.state = installedExtension;
    }

    @Override
    public final Object k(Object obj) {
        try {
            switch (this.type) {
                case 0:
                    PendingInstall pendingInstall = (PendingInstall) obj;
                    ExtensionHost extensionHost = this.service;
                    // The pending install and this extension record go to a RunnableTask of kind
                    // 13, which is queued on serialExecutor.
                    extensionHost.serialExecutor.execute(new RunnableTask(extensionHost, pendingInstall, this.state, 13));
                    return K2.o_2.a;
                case 1:
                    String str = (String) obj;
                    JSONObject scripts = this.service.stateStore.getObject(this.state.manifest.extensionId, "scripts");
                    // getJSONObject throws JSONException when the key is absent or is not an
                    // object, so an unknown script name reaches the caller as that exception
                    // rather than as null.
                    return scripts.getJSONObject(str);
                case 2:
                    String str2 = (String) obj;
                    JSONObject userScripts = this.service.stateStore.getObject(this.state.manifest.extensionId, "userScripts");
                    // This is the same lookup as code 1, but it reads the extension's userScripts
                    // store.
                    return userScripts.getJSONObject(str2);
                default:
                    ExtensionManifest manifest = this.state.manifest;
                    ExtensionHost extensionHost2 = this.service;
                    String extensionId = manifest.extensionId;
                    // The extension is looked up again by id so the task gets the host's current
                    // record, not the one captured here; if no extension has that id, nothing is
                    // queued.
                    InstalledExtension from = extensionHost2.findExtension(extensionId);
                    if (from != null) {
                        List history = extensionHost2.getExtensions();
                        // The task also receives the full extension list as it stands at this
                        // moment.
                        FaviconLoadTask faviconLoadTask = new FaviconLoadTask(history, extensionHost2, from, extensionId, 3);
                        extensionHost2.serialExecutor.execute(faviconLoadTask);
                    }
                    return K2.o_2.a;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
