package app.browser;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/**
 * The pointer input of the incoming-item card: a drag moves the card up (never below its place);
 * released more than 20 dp up it dismisses the notice, otherwise, or when cancelled, the card
 * returns.
 */
public final class SwipeGestureHandler implements W2.e_2 {
    public final float density;
    public final TabManager browser;
    public final runtime.MutableFloatState offset;

    public SwipeGestureHandler(float density, TabManager browser, runtime.MutableFloatState offset, Continuation continuation) {
        this.density = density;
        this.browser = browser;
        this.offset = offset;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return DragGestureDetectorKt.detectVerticalDragGestures((PointerInputScope) scope, null,
                new PanelResetTask(this.density, this.browser, (s0.Y_2) this.offset),
                new ResetFloatTask(this.offset, 0), new AccumulateFloatTask(this.offset, 0), (Continuation) continuation);
    }
}
