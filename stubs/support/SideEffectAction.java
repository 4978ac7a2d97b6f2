// Stand-in for androidx.activity.compose BackHandler's SideEffect (an R8-merged lambda, kind 15) under a renamed name.
package support;

import androidx.activity.OnBackPressedCallback;

// The callback is kept enabled.
public final class SideEffectAction implements functions.Callback0 {
    private final OnBackPressedCallback callback;

    // kind is the R8-merged class's selector; only the BackHandler side effect (15) exists here.
    public SideEffectAction(int kind, OnBackPressedCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // The flag is always set to true, unlike BackHandler, which applies its enabled argument.
        callback.setEnabled(true);
        return kotlin.Unit.INSTANCE;
    }
}
