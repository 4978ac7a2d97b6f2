// Stand-in for androidx.lifecycle.ViewModelStore under a renamed name: view models by key.
package app.viewmodel;

import java.util.LinkedHashMap;

public final class ViewModelStore {
    /**
     * Public here; the library keeps it private.
     */
    public final LinkedHashMap map = new LinkedHashMap();

    // kind is the R8-merged class's selector; only the store kind exists here.
    public ViewModelStore(int kind) {
    }
}
