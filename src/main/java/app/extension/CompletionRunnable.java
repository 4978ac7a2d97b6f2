/*
 * Runnable whose kind selects one of two jobs on an ExtensionHost. Kind 0 reads every installed
 * extension, restores each one's state by extension id, compiles the extension rules, then
 * dispatches an ExtensionTask carrying the list, the outcome and the callback. Other kinds invoke
 * the callback only when the host has started.
 */
package app.extension;

import java.util.Iterator;
import java.util.List;

import app.browser.ExtensionTask;

public final class CompletionRunnable implements Runnable {
    public final int kind;
    public final ExtensionHost host;
    public final W2.a_2 callback;

    public CompletionRunnable(ExtensionHost extensionHost, W2.a_2 onReady, int i) {
        this.kind = i;
        this.host = extensionHost;
        this.callback = onReady;
    }

    @Override
    public final void run() {
        Object failure;

        switch (this.kind) {
            case 0:
                ExtensionHost ext = this.host;

                List extensions = ext.extensionStore.getAll();
                Iterator i = extensions.iterator();

                // Restoring runs for every extension before rules are compiled. A throw from
                // restore is outside the try below, so it ends the run before any dispatch.
                while (i.hasNext()) {
                    app.extension3.ExtensionManifest o = ((app.extension3.InstalledExtension) i.next()).manifest;
                    ext.stateStore.restore(o.extensionId);
                }

                try {
                    // A reload failure is captured and passed on with the list, so the
                    // completion (ExtensionTask kind 3) is dispatched either way.
                    ext.ruleStore.compileExtensionRules(extensions);
                    failure = K2.o_2.a;
                } catch (Throwable throwable2) {
                    failure = a.a_2.C(throwable2);
                }

                ext.dispatch(new ExtensionTask(ext, extensions, failure, this.callback));
                break;
            default:
                ExtensionHost h2 = this.host;
                // If the host has not started, the callback is dropped; nothing here queues it for
                // later.
                if (h2.started) {
                    callback.a();
                }
                break;
        }
    }
}
