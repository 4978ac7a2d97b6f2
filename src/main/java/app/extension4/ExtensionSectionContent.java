/*
 * Renders one of five menu entries, chosen by kind. Kinds 0 to 3 each emit an l0_2.f item bound to
 * a StateUpdateAction on the shared state. Any other kind emits a V0_2.a input whose text is the
 * state's String value and whose edits go through a StateSetterAction. Every branch caches its
 * callback in the composer slot, so repeated passes reuse it.
 */
package app.extension4;

import app.browser.StateSetterAction;
import app.browser.StateUpdateAction;

import p0.V0_2;
import p0.l0_2;

import s0.V_2;

public final class ExtensionSectionContent implements W2.e_2 {
    public final int kind;
    public final V_2 state;

    /**
     * state is shared by all kinds; for the default kind it must hold a String, or the cast where
     * it is read fails.
     */
    public ExtensionSectionContent(V_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        Object result;
        // Mapping: kind 0 uses code 9 and PageMenuKeys.itemAc, 1 uses 12 and itemI, 2 uses 13 and
        // itemP, and 3 uses 16 and itemS. For example, kind 2 builds StateUpdateAction(state, 13).
        switch (kind) {
            case 0: {
                s0.p_2 composer = (s0.p_2) o1;
                // If the change flags' low two bits are 2 and composer.B() is true, composer.P()
                // skips the item.
                if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(1483787398);
                    // The slot value is reused, and a new action is built and stored with d0 only
                    // when the slot equals s0.l_2.a. No change check is made on state, so the
                    // action is rebuilt only when the slot is empty.
                    Object rememberedValue = composer.K();
                    if (rememberedValue == s0.l_2.a) {
                        rememberedValue = new StateUpdateAction(state, 9);
                        composer.d0(rememberedValue);
                    }
                    W2.a_2 onClick = (W2.a_2) rememberedValue;
                    // p(false) closes the group opened by U before the item is emitted, which
                    // keeps the cached value inside its own group.
                    composer.p(false);
                    l0_2.f(onClick, null, false, null, null, null, PageMenuKeys.itemAc, composer, 805306374, 510);
                }
                result = K2.o_2.a;
                break;
            }
            case 1: {
                s0.p_2 composer = (s0.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-1288635676);
                    Object rememberedValue = composer.K();
                    if (rememberedValue == s0.l_2.a) {
                        rememberedValue = new StateUpdateAction(state, 12);
                        composer.d0(rememberedValue);
                    }
                    W2.a_2 onClick = (W2.a_2) rememberedValue;
                    composer.p(false);
                    l0_2.f(onClick, null, false, null, null, null, PageMenuKeys.itemI, composer, 805306374, 510);
                }
                result = K2.o_2.a;
                break;
            }
            case 2: {
                s0.p_2 composer = (s0.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-1288619609);
                    Object rememberedValue = composer.K();
                    if (rememberedValue == s0.l_2.a) {
                        rememberedValue = new StateUpdateAction(state, 13);
                        composer.d0(rememberedValue);
                    }
                    W2.a_2 onClick = (W2.a_2) rememberedValue;
                    composer.p(false);
                    l0_2.f(onClick, null, false, null, null, null, PageMenuKeys.itemP, composer, 805306374, 510);
                }
                result = K2.o_2.a;
                break;
            }
            case 3: {
                s0.p_2 composer = (s0.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-703401148);
                    Object rememberedValue = composer.K();
                    if (rememberedValue == s0.l_2.a) {
                        rememberedValue = new StateUpdateAction(state, 16);
                        composer.d0(rememberedValue);
                    }
                    W2.a_2 onClick = (W2.a_2) rememberedValue;
                    composer.p(false);
                    l0_2.f(onClick, null, false, null, null, null, PageMenuKeys.itemS, composer, 805306374, 510);
                }
                result = K2.o_2.a;
                break;
            }
            // Every kind outside 0 to 3, including negatives, lands here.
            default: {
                s0.p_2 composer = (s0.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    V_2 textState = state;
                    // The value is read outside the cached group, so the field shows the current
                    // text on each pass while the setter stays cached.
                    String value = (String) textState.getValue();
                    composer.U(-703407264);
                    Object rememberedValue = composer.K();
                    if (rememberedValue == s0.l_2.a) {
                        // The result is cast to W2.c_2 rather than to the W2.a_2 used by the other
                        // kinds.
                        rememberedValue = new StateSetterAction(textState, 6);
                        composer.d0(rememberedValue);
                    }
                    W2.c_2 onValueChange = (W2.c_2) rememberedValue;
                    composer.p(false);
                    V0_2.a(value, onValueChange, null, false, null, PageMenuKeys.itemK, false, null, null, null, true, 0, 0, null, null, composer,
                            1572912, 8257468);
                }
                result = K2.o_2.a;
                break;
            }
        }
        return result;
    }
}
