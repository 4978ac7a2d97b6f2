/*
 * Works as a no-argument callback that stores 0 in the held MutableFloatState and returns Unit.
 * Both branches of the kind switch do the same, so kind does not change the result.
 */
package app.browser;

import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets the held float state back to zero. */
public final class ResetFloatTask implements Function0 {
    public final int kind;
    public final MutableFloatState target;

    /**
     * The state object is held by reference, so the reset is seen by every reader of that same
     * state.
     */
    public ResetFloatTask(MutableFloatState task, int kind) {
        this.kind = kind;
        this.target = task;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        final MutableFloatState task = this.target;
        switch (this.kind) {
            case 0:
                int marker = ShareComposables.NO_FLAGS;
                task.setFloatValue(0.0F);
                return unit;
            default:
                task.setFloatValue(0.0F);
                return unit;
        }
    }
}
