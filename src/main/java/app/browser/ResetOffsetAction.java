package app.browser;

import functions.Function0;
import navigation.NavigationHost;
import runtime.MutableFloatState;
import stdlib.Unit;

/**
 * Drag-release action that always returns the offset to zero, with no threshold check.
 */
public final class ResetOffsetAction implements Function0 {
    public final MutableFloatState offset;

    public ResetOffsetAction(MutableFloatState offset) {
        this.offset = offset;
    }

    @Override
    public final Object invoke() {
        NavigationHost host = BrowserComposables.greenColor;
        this.offset.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
