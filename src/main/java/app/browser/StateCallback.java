/*
 * Updates two observable state holders from a one-argument callback, chosen by kind. The field
 * names do not match how the values are used, so follow the code.
 */
package app.browser;

import W2.Function1;
import K2.Unit;
import s0.MutableState;
import X2.Intrinsics;

public final class StateCallback implements Function1 {
    public final int kind;
    public final MutableState backgroundGesturesEnabled$delegate;
    public final MutableState files$delegate;

    /**
     * Both states are required; kind 0 takes a Boolean input and any other kind takes a String.
     */
    public StateCallback(MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.backgroundGesturesEnabled$delegate = mutableState;
        this.files$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result = Unit.INSTANCE;
        MutableState mutableState = this.files$delegate;
        MutableState mutableState2 = this.backgroundGesturesEnabled$delegate;
        switch (this.kind) {
            case 0:
                boolean ok = ((Boolean) obj).booleanValue();
                // The first state is cleared before the result is stored, so observers never see
                // it true together with the new result.
                mutableState2.setValue(false);
                mutableState.setValue(Boolean.valueOf(ok));
                break;
            default:
                String label = (String) obj;
                Intrinsics.checkNotNullParameter(label, "it");
                Object shared = app.extension4.Dispatchers.main;
                // Stores the label in the first state and sets the second to false, the reverse
                // pattern of kind 0.
                mutableState2.setValue(label);
                mutableState.setValue(false);
                break;
        }
        return result;
    }
}
