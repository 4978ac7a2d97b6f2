/*
 * Acts as a two-argument callback that marks a pointer change as consumed and adds a float delta
 * to a shared MutableFloatState. The kind given at construction picks the rule: 0 caps the sum at
 * zero, and any other kind adds with no bound.
 */
package app.browser;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Consumes a drag change and adds its amount to the held float state. */
public final class AccumulateFloatTask implements Function2 {
    public final int kind;
    public final MutableFloatState target;

    public AccumulateFloatTask(MutableFloatState task, int kind) {
        this.kind = kind;
        this.target = task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        final MutableFloatState task = this.target;
        final int kind = this.kind;
        final PointerInputChange change = (PointerInputChange) p1;
        final float value = ((Float) p2).floatValue();
        switch (kind) {
            case 0:
                change.consume();
                int marker = ShareComposables.NO_FLAGS;
                // Example for kind 0: a state of -10 plus a delta of 4 gives -6, which is stored.
                // A state of -2 plus a delta of 5 gives 3, which is stored as 0.
                float sum = task.getFloatValue() + value;
                // kind 0 never goes above zero
                task.setFloatValue(sum > 0.0F ? 0.0F : sum);
                return unit;
            default:
                change.consume();
                task.setFloatValue(task.getFloatValue() + value);
                return unit;
        }
    }
}
