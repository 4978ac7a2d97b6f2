// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime is not served for the JVM).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Keeps the state and moves each observer through the events up to it, in order (down in reverse order).
public class LifecycleRegistry extends Lifecycle {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;
    /**
     * Held strongly here; androidx keeps the owner in a WeakReference.
     */
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Observed> observers = new LinkedHashMap<>();

    private static final class Observed {
        final LifecycleEventObserver observer;
        Lifecycle.State state;

        Observed(LifecycleObserver observer, Lifecycle.State state) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }
    }

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (!observers.containsKey(observer)) {
            observers.put(observer, new Observed(observer, state == Lifecycle.State.DESTROYED ? state : Lifecycle.State.INITIALIZED));
            sync();
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        // No thread check, and observers stay when DESTROYED is reached; androidx checks for the
        // main thread and clears them then.
        state = event.getTargetState();
        sync();
    }

    private void sync() {
        List<Map.Entry<LifecycleObserver, Observed>> entries = new ArrayList<>(observers.entrySet());
        if (!entries.isEmpty() && entries.get(0).getValue().state.compareTo(state) > 0) {
            Collections.reverse(entries);
        }
        for (Map.Entry<LifecycleObserver, Observed> entry : entries) {
            Observed observed = entry.getValue();
            while (observers.get(entry.getKey()) == observed && observed.state != state) {
                boolean up = observed.state.compareTo(state) < 0;
                Lifecycle.Event event = up ? Lifecycle.Event.Companion.upFrom(observed.state) : Lifecycle.Event.Companion.downFrom(observed.state);
                // androidx throws IllegalStateException here, while this stub just sets the state.
                if (event == null) {
                    observed.state = state;
                    break;
                }
                observed.state = event.getTargetState();
                observed.observer.onStateChanged(owner, event);
            }
        }
    }

    // The minified names CameraX's code (TabStateHolder.kt) reads through s_2.c(): c is the state, a() adds.
    public Lifecycle.State getC() {
        return state;
    }

    public void a(LifecycleObserver observer) {
        addObserver(observer);
    }
}
