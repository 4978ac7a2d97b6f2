// Stand-in for androidx.activity.OnBackPressedCallback.
package androidx.activity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// An enabled flag (its changes reach the dispatcher), the back action, and removal from every dispatcher it was
// added to.
public abstract class OnBackPressedCallback {
    private boolean enabled;
    public final List<Runnable> cancellables = new CopyOnWriteArrayList<>();
    public Runnable enabledChangedCallback;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabledChangedCallback != null) {
            enabledChangedCallback.run();
        }
    }

    public final void remove() {
        for (Runnable cancellable : cancellables) {
            cancellable.run();
        }
        cancellables.clear();
    }

    public abstract void handleOnBackPressed();
}
