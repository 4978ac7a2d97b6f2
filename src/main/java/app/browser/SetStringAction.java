package app.browser;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Function0 that writes a fixed string into the address text state.
public final class SetStringAction implements W2.a_2<Unit> {
    public final int whichAction;
    public final String value;
    public final MutableState textState;

    public SetStringAction(String value, MutableState textState, int whichAction) {
        this.whichAction = whichAction;
        this.value = value;
        this.textState = textState;
    }

    @Override
    public final Unit invoke() {
        int whichAction = this.whichAction;

        // Case 0 stores the string directly. Every other value goes through
        // BrowserComposables.setQueryText, so textState must suit that helper.
        switch (whichAction) {
            case 0: {
                textState.setValue(value);
                break;
            }
            case 1: {
                BrowserComposables.setQueryText((s0.V_2) textState, value);
                break;
            }
            default: {
                BrowserComposables.setQueryText((s0.V_2) textState, value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
