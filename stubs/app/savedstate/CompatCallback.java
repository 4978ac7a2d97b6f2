// Stand-in for androidx.savedstate.SavedStateRegistry under a renamed name.
package app.savedstate;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

// Keeps the restored bundle by key until it is consumed, and saves the registered providers.
public final class CompatCallback {
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    private final Map<String, Supplier<Bundle>> providers = new LinkedHashMap<>();
    private Bundle restored;
    private boolean isRestored;

    public Bundle consumeRestoredStateForKey(String key) {
        if (!isRestored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        if (restored.isEmpty()) {
            restored = null;
        }
        return state;
    }

    // runOnNextRecreation(OnRecreation): the restarter recreates OnRecreation after the next restore.
    public void scheduleRecreate() {
        // Skips the check runOnNextRecreation makes, which throws when saving state is not
        // allowed.
        ArrayList<String> classes = new ArrayList<>();
        classes.add(OnRecreation.class.getName());
        providers.put("androidx.savedstate.Restarter", () -> {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("classes_to_restore", classes);
            return bundle;
        });
    }

    public void performRestore(Bundle savedState) {
        // Unlike the registry, a second restore is not refused.
        restored = savedState == null ? null : savedState.getBundle(KEY);
        isRestored = true;
    }

    public void performSave(Bundle outState) {
        Bundle components = new Bundle();
        if (restored != null) {
            components.putAll(restored);
        }
        for (Map.Entry<String, Supplier<Bundle>> provider : providers.entrySet()) {
            components.putBundle(provider.getKey(), provider.getValue().get());
        }
        if (!components.isEmpty()) {
            outState.putBundle(KEY, components);
        }
    }

    public static final class OnRecreation implements AutoRecreated {
    }
}
