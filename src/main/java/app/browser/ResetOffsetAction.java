/*
 * Snaps a shared drag offset back to zero. The MutableFloatState is read by composables elsewhere,
 * so they see the reset on their next composition.
 */
package app.browser;

import functions.Function0;
import W.v_2;
import runtime.MutableFloatState;
import stdlib.Unit;

public final class ResetOffsetAction implements Function0 {
    public final MutableFloatState offset;

    public ResetOffsetAction(MutableFloatState offset) {
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        v_2 host = BrowserComposables.greenColor;
        this.offset.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
