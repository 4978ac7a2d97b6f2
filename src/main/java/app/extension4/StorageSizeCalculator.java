/*
 * Computes, as a coroutine step, how many bytes an extension keeps in its storage folder under the
 * app's files directory. d makes a fresh copy bound to a new continuation, and j goes through d
 * and then l. l walks the folder and sums the file lengths into a Long.
 */
package app.extension4;

import app.extension.ExtensionHost;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;

import java.io.File;

public final class StorageSizeCalculator extends Q2.j_2 implements W2.e_2 {
    public final ExtensionHost $manager;
    public final InstalledExtension $state;

    public StorageSizeCalculator(ExtensionHost extensionHost, InstalledExtension installedExtension, O2.d_2 continuation) {
        super(2, continuation);
        this.$manager = extensionHost;
        this.$state = installedExtension;
    }

    @Override
    public final O2.d_2 d(O2.d_2 continuation, Object value) {
        return new StorageSizeCalculator(this.$manager, this.$state, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        g3.v_2 coroutineScope = (g3.v_2) scope;
        return ((StorageSizeCalculator) d((O2.d_2) continuation, coroutineScope)).l(K2.o_2.a);
    }

    @Override
    public final Object l(Object result) {
        a.a_2.d0(result);
        ExtensionManifest manifest = this.$state.manifest;
        ExtensionHost extensionHost = this.$manager;
        String extensionId = manifest.extensionId;
        // The folder is extension-storage/<extension id> under the files directory; for example,
        // id abc gives extension-storage/abc.
        File storageDir = new File(extensionHost.context.getFilesDir(), "extension-storage/".concat(extensionId));
        // Walk the extension's storage directory and add up the file sizes.
        U2.j_2 direction = U2.j_2.TOP_DOWN;
        U2.i_2 walk = new U2.i_2(0, storageDir, direction);
        e3.k_2 filter = new e3.k_2(25);
        e3.e_2 files = new e3.e_2(walk, true, filter);
        e3.d_2 iterator = new e3.d_2(files);
        // Sizes add up in a long, so totals beyond int range are kept; when the walk yields
        // nothing, the result is 0.
        long total = 0L;
        while (iterator.hasNext()) {
            total += ((File) iterator.next()).length();
        }
        return new Long(total);
    }
}
