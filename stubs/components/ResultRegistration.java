// Stand-in for ComponentActivity's back-invoker observer under a renamed name.
package components;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// On ON_CREATE the dispatcher is hooked to the window's OnBackInvokedDispatcher (API 33+).
public final class ResultRegistration implements LifecycleEventObserver {
    private final ActivityDispatcher dispatcher;
    private final app.activity.ComponentActivity activity;

    public ResultRegistration(ActivityDispatcher dispatcher, app.activity.ComponentActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            dispatcher.setOnBackInvokedDispatcher(activity.getOnBackInvokedDispatcher());
        }
    }
}
