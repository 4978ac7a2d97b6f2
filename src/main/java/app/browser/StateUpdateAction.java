/*
 * When a() runs, writes a value fixed by kind into one shared state holder and returns the unit
 * value K2.o_2.a. Many kinds set false, kinds 10, 11 and 14 set true, and kinds 6 and 9 set null.
 * Kind 1 flips the stored boolean, kind 2 clears the query text through BrowserComposables, and
 * kinds 7 and 8 set a checked flag through ExtensionSheetContent.
 */
package app.browser;

import app.extension4.Dispatchers;
import app.extension4.ExtensionSheetContent;

public final class StateUpdateAction implements W2.a_2 {

    public final int kind;

    public final s0.V_2 state;

    /**
     * The state comes first and the kind second here, the reverse of ItemClickAction's argument
     * order, so check the order when creating one.
     */
    public StateUpdateAction(s0.V_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        s0.V_2 mutableState = this.state;
        switch (this.kind) {
            case 0: {
                int stable = TabManagerKt.stable;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 1:
                // Kind 1 toggles: true becomes false and false becomes true; the stored value must
                // already be a non-null Boolean, or the cast or unboxing throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 2:
                // Kind 2 passes an empty string, so the query is reset to "" rather than to null.
                BrowserComposables.setQueryText(mutableState, "");
                break;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 6:
                // Kinds 6 and 9 store null, so readers of this state must handle null as well as a
                // value.
                mutableState.setValue(null);
                break;
            case 7:
                // Kinds 7 and 8 go through ExtensionSheetContent.setChecked with true and false
                // instead of writing the holder directly.
                ExtensionSheetContent.setChecked(mutableState, true);
                break;
            case 8:
                ExtensionSheetContent.setChecked(mutableState, false);
                break;
            case 9: {
                Object sentinel = Dispatchers.main;
                mutableState.setValue(null);
                break;
            }
            case 10: {
                Object sentinel = Dispatchers.main;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 11: {
                Object sentinel = Dispatchers.main;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 12: {
                Object sentinel = Dispatchers.main;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 13: {
                Object sentinel = Dispatchers.main;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            case 14: {
                Object sentinel = Dispatchers.main;
                mutableState.setValue(Boolean.TRUE);
                break;
            }
            case 15: {
                Object sentinel = Dispatchers.main;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
            default: {
                Object sentinel = Dispatchers.main;
                mutableState.setValue(Boolean.FALSE);
                break;
            }
        }
        return K2.o_2.a;
    }
}
