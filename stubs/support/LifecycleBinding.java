// Stand-in for androidx.activity.compose BackHandler's DisposableEffect (an R8-merged lambda, kind 11) under a renamed name.
package support;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;

// The callback is added to the dispatcher for the lifecycle owner and removed on dispose.
public final class LifecycleBinding implements functions.Callback1 {
    private final activity.ResultCallback dispatcher;
    private final LifecycleOwner lifecycleOwner;
    private final OnBackPressedCallback callback;

    // kind is the R8-merged class's selector; only the BackHandler effect (11) exists here.
    public LifecycleBinding(activity.ResultCallback dispatcher, LifecycleOwner lifecycleOwner, OnBackPressedCallback callback, int kind) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope) {
        dispatcher.addCallback(lifecycleOwner, callback);
        return (s0.E_2) callback::remove;
    }
}
