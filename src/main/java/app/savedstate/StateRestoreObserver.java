/*
 * Lifecycle observer with four behaviours chosen by kind, each reading target as a different type.
 * Kind 0 waits for ON_CREATE, recreates the classes listed under the Restarter key and attaches
 * saved-state handles to every view model in the owner's store. Kind 2 merges restored bundles
 * into a SavedStateHandlesProvider once. Kind 1 reads target as an array of generated adapters,
 * and any other kind fills an activity's fallback view-model store. Kinds 0, 2 and the default
 * each remove this observer after their first event.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import app.activity.ComponentActivity;
import app.viewmodel.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import re.inc.kongjing.browser.MainActivity;

public final class StateRestoreObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public StateRestoreObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                // Any event other than ON_CREATE throws AssertionError, so the observer must be
                // added before the owner reaches CREATED.
                if (event != Lifecycle.Event.ON_CREATE) {
                    throw new AssertionError("Next event must be ON_CREATE");
                }
                // Removal comes before any restoring, so the observer is gone even if restoring
                // throws below.
                source.getLifecycle().removeObserver(this);
                Object target = this.target;
                Bundle bundle = ((SavedStateOwner) target).getSavedStateRegistry().consumeRestoredStateForKey("androidx.savedstate.Restarter");
                // A null bundle means there is nothing to recreate, and the method returns.
                if (bundle == null) {
                    return;
                }
                // The bundle must carry a string list under classes_to_restore; a missing list is
                // an IllegalStateException.
                List stringArrayList = bundle.getStringArrayList("classes_to_restore");
                if (stringArrayList == null) {
                    throw new IllegalStateException("Bundle with restored state for the component \"androidx.savedstate.Restarter\" must contain list of strings by the key \"classes_to_restore\"");
                }
                for (String str : (List<String>) stringArrayList) {
                    Class<? extends AutoRecreated> asSubclass;
                    try {
                        // Each class is loaded without being initialised and must subtype
                        // AutoRecreated, or asSubclass throws ClassCastException.
                        asSubclass = Class.forName(str, false, StateRestoreObserver.class.getClassLoader()).asSubclass(AutoRecreated.class);
                        Intrinsics.checkNotNullExpressionValue(asSubclass, "{\n                Class.…class.java)\n            }");
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Class " + str + " wasn't found", e);
                    }
                    Constructor<? extends AutoRecreated> declaredConstructor;
                    try {
                        // A no-argument constructor is required; setAccessible lets a private one
                        // be called.
                        declaredConstructor = asSubclass.getDeclaredConstructor();
                    } catch (NoSuchMethodException e) {
                        throw new IllegalStateException("Class " + asSubclass.getSimpleName()
                                + " must have default constructor in order to be automatically recreated", e);
                    }
                    declaredConstructor.setAccessible(true);
                    try {
                        // Any exception from the constructor is rethrown as a RuntimeException
                        // that names the class.
                        Object newInstance = declaredConstructor.newInstance();
                        Intrinsics.checkNotNullExpressionValue(newInstance, "{\n                constr…wInstance()\n            }");
                        AutoRecreated autoRecreated = (AutoRecreated) newInstance;
                    } catch (Exception e) {
                        throw new RuntimeException("Failed to instantiate " + str, e);
                    }
                    // The owner must be a ViewModelStoreOwner. Its store is read through a
                    // ComponentActivity cast, so it must be one as well.
                    if (!(target instanceof ViewModelStoreOwner)) {
                        throw new IllegalStateException("Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner");
                    }
                    ViewModelStore viewModelStore = ((ComponentActivity) ((ViewModelStoreOwner) target)).getViewModelStore();
                    CompatCallback savedStateRegistry = ((SavedStateOwner) target).getSavedStateRegistry();
                    LinkedHashMap map = viewModelStore.map;
                    // The loop runs over a copy of the key set, so attaching handles cannot
                    // disturb iteration over the live map.
                    for (String key : new HashSet<String>(map.keySet())) {
                        Intrinsics.checkNotNullParameter(key, "key");
                        ViewModel viewModel = (ViewModel) map.get(key);
                        Intrinsics.checkNotNull(viewModel);
                        LegacySavedStateHandleController.attachHandleIfNeeded(viewModel, savedStateRegistry, ((LifecycleOwner) target).getLifecycle());
                    }
                    // A recreate is scheduled only when the store holds at least one view model.
                    // This check sits inside the per-class loop, so it runs once for each listed
                    // class.
                    if (!new HashSet<String>(map.keySet()).isEmpty()) {
                        savedStateRegistry.scheduleRecreate();
                    }
                }
                return;
            case 1:
                HashMap hashMap = new HashMap();
                GeneratedAdapter[] generatedAdapters = (GeneratedAdapter[]) this.target;
                if (generatedAdapters.length > 0) {
                    GeneratedAdapter generatedAdapter = generatedAdapters[0];
                    throw null;
                }
                if (generatedAdapters.length > 0) {
                    GeneratedAdapter generatedAdapter2 = generatedAdapters[0];
                    throw null;
                }
                return;
            case 2:
                // Same ON_CREATE rule as kind 0, reported as IllegalStateException naming the
                // event actually received.
                if (event != Lifecycle.Event.ON_CREATE) {
                    String message = "Next event must be ON_CREATE, it was " + event;
                    throw new IllegalStateException(message.toString());
                }
                source.getLifecycle().removeObserver(this);
                SavedStateHandlesProvider provider = (SavedStateHandlesProvider) this.target;
                // restored makes this merge happen once per provider.
                if (provider.restored) {
                    return;
                }
                Bundle consumeRestoredStateForKey = provider.savedStateRegistry.consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider");
                // The merge starts from any previously restored state, then puts the registry's
                // bundle on top, so the registry wins on key clashes. Earlier {a=1, b=2} plus
                // registry {b=3} gives {a=1, b=3}.
                Bundle bundle2 = new Bundle();
                Bundle bundle3 = provider.restoredState;
                if (bundle3 != null) {
                    bundle2.putAll(bundle3);
                }
                if (consumeRestoredStateForKey != null) {
                    bundle2.putAll(consumeRestoredStateForKey);
                }
                provider.restoredState = bundle2;
                provider.restored = true;
                // Reading the lazy delegate creates the handles view model now if it does not
                // exist yet.
                ViewModel handlesViewModel = (ViewModel) provider.viewModel$delegate.getValue();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                // The fallback store is filled only while it is null. It first takes the store
                // kept in the last non-configuration instance, retained across a configuration
                // change, and otherwise gets a new store.
                if (mainActivity.fallbackStore == null) {
                    ComponentActivity.NonConfigurationInstances nonConfigurationInstances = (ComponentActivity.NonConfigurationInstances) mainActivity.getLastNonConfigurationInstance();
                    if (nonConfigurationInstances != null) {
                        mainActivity.fallbackStore = nonConfigurationInstances.viewModelStore;
                    }
                    if (mainActivity.fallbackStore == null) {
                        mainActivity.fallbackStore = new ViewModelStore(1);
                    }
                }
                // The observer removes itself, so this setup runs once per registration.
                mainActivity.lifecycleRegistry.removeObserver(this);
                return;
        }
    }
}
