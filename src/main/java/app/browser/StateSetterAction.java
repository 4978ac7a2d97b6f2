/*
 * Single Function1 that writes its argument into one MutableState. whichAction chooses the
 * expected argument type and any change made before the value is stored. It returns Unit, so
 * callers use it only for its effect on the state.
 */
package app.browser;

import androidx.compose.runtime.MutableState;
import app.browser.focus.FocusEvent;
import app.extension4.Dispatchers;
import W.v_2;
import app.regex.StringOps;
import input.TextFieldValue;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Function1 that stores its argument into a state.
public final class StateSetterAction implements W2.c_2 {
    public final int whichAction;
    public final MutableState state;

    public StateSetterAction(MutableState state, int whichAction) {
        this.whichAction = whichAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        int whichAction = this.whichAction;

        // Case 0 stores the FocusEvent's value. Case 1 stores the string capped at 200. Cases 2
        // and 3 store a Boolean, 4 a List, 5 a TextFieldValue, and any other value a String. The
        // argument must have the type of its case, or the cast throws.
        switch (whichAction) {
            case 0: {
                FocusEvent it = (FocusEvent) arg;
                Intrinsics.checkNotNullParameter(it, "it");

                // Stores the event's value(), not the event itself, so the state holds whatever
                // type that method returns.
                this.state.setValue(it.value());
                break;
            }
            case 1: {
                String it = (String) arg;

                Intrinsics.checkNotNullParameter(it, "it");
                // Unlike the default case, which stores strings unchanged, this case caps the
                // string before storing it.
                state.setValue(StringOps.limit(it, 200));
                break;
            }
            case 2: {
                Boolean album = (Boolean) arg;
                // Unboxing makes a null Boolean throw NullPointerException before the state is
                // written.
                album.booleanValue();

                state.setValue(album);
                break;
            }
            case 3: {
                Boolean album = (Boolean) arg;
                album.booleanValue();

                state.setValue(album);
                break;
            }
            case 4: {
                List it = (List) arg;

                // The list is stored as given; changing its contents later is not a new state
                // value.
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                break;
            }
            case 5: {
                TextFieldValue it = (TextFieldValue) arg;

                Intrinsics.checkNotNullParameter(it, "it");
                v_2 navHost = BrowserComposables.greenColor;
                state.setValue(it);
                break;
            }
            default: {
                String it = (String) arg;

                // Default strings are stored unchanged; a null argument throws at this check.
                Intrinsics.checkNotNullParameter(it, "it");
                Object dispatcher = Dispatchers.main;
                state.setValue(it);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
