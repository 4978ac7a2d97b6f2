/*
 * Runnable performing one of two extension-level jobs on an ExtensionHost. Kind 0 removes
 * everything stored under an extension id: the extension store's directory, the tab storage maps
 * and directory, the state cache entry and its JSON file, and the rule manager's session rules and
 * stored JSON. It then dispatches ActionTask kind 6. Other kinds download a CRX for the id,
 * prepare its install, and dispatch the outcome or the captured Throwable as ResultTask kind 1.
 */
package app.extension;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class ExtensionCleanupTask implements Runnable {
    public final int kind;
    public final ExtensionHost host;
    public final String id;

    public ExtensionCleanupTask(ExtensionHost extensionHost, String extensionId, int i) {
        this.kind = i;
        this.host = extensionHost;
        this.id = extensionId;
    }

    @Override
    public final void run() {
        Object result;

        switch (this.kind) {
            case 0:
                ExtensionHost hql = this.host;
                String ext = this.id;

                extension.ExtensionStore ins = hql.extensionStore;
                synchronized (ins) {
                    X2.i_2.e(ext, "id");
                    // The id must be exactly 32 characters drawn from a to p. Anything else throws
                    // before any file is touched, so a value containing separators or dots never
                    // reaches the File calls.
                    Pattern regex = Pattern.compile("[a-p]{32}");
                    X2.i_2.d(regex, "compile(...)");
                    if (!regex.matcher(ext).matches()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }

                    File q = (File) ins.payload;
                    U2.k_2.X(new File(q, ext));
                }

                app.tabs.TabStateHolder storage = hql.storage;
                // Session data, session access levels, the sync write log and the directory are cleared
                // under one lock.
                synchronized (storage) {
                    ((LinkedHashMap) storage.cache).remove(ext);
                    ((LinkedHashMap) storage.state).remove(ext);
                    ((LinkedHashMap) storage.value).remove(ext);
                    File tabStateHolder = (File) storage.owner;
                    U2.k_2.X(new File(tabStateHolder, ext));
                }

                app.storage.CacheDirHolder ch = hql.stateStore;
                ch.getClass();
                ch.entries.remove(ext);
                // State is kept as "<id>.json" in the cache directory. The delete() result is
                // ignored, so a missing file is not an error.
                String id = ext.concat(".json");
                File cacheDirHolder = ch.directory;
                (new File(cacheDirHolder, id)).delete();

                app.extension3.RuleManager u = hql.ruleStore;
                u.getClass();
                // Session rules are dropped from memory, and the persisted rules file is deleted
                // the same way as the state file.
                u.sessionRules.remove(ext);

                app.storage.CacheDirHolder extStore = u.storage;
                extStore.entries.remove(ext);
                String u2 = ext.concat(".json");
                File store = extStore.directory;
                (new File(store, u2)).delete();

                // ActionTask is dispatched only after every removal has finished; an exception in
                // any earlier step skips it.
                hql.dispatch(new ActionTask(hql, 6));
                break;
            default:
                ExtensionHost p = this.host;
                String id2 = this.id;

                try {
                    // The download is sent clientInfo, and prepareCrxInstall receives the
                    // downloaded data, the id and the fixed value 4.
                    result = extension.ExtensionStore.prepareCrxInstall(p.extensionStore, p.bridge.downloadCrx(id2, p.clientInfo()), id2, 4);
                } catch (Throwable v) {
                    result = a.a_2.C(v);
                }

                p.dispatch(new ResultTask(result, p, 1));
        }
    }
}
