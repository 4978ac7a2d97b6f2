/*
 * Wires one tab card's horizontal drag to the tab: the detector gets four callbacks, and three of
 * them share one offset float state, so dragging, ending and cancelling all act on the same value.
 */
package app.browser;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/**
 * The pointer input of a tab card: a horizontal drag moves the card by the drag amount; released
 * past 72 dp it closes the tab, released short of it or cancelled the card returns to rest.
 */
public final class TabSwipeHandler implements W2.e_2 {
    public final float density;
    public final TabManager tabManager;
    public final TabState tab;
    public final s0.Y_2 offset;

    public TabSwipeHandler(float density, TabManager tabManager, TabState tab, s0.Y_2 offset, Continuation continuation) {
        this.density = density;
        this.tabManager = tabManager;
        this.tab = tab;
        this.offset = offset;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // The offset is cast to a mutable float state here, and that one object goes to all three
        // callbacks.
        runtime.MutableFloatState offset = (runtime.MutableFloatState) this.offset;
        // In the detector's parameter order: no start callback, ScrollThresholdAction on drag end,
        // ResetOffsetAction on cancel, and DialogContent for each horizontal delta.
        return DragGestureDetectorKt.detectHorizontalDragGestures((PointerInputScope) scope, null,
                new ScrollThresholdAction(this.density, this.tabManager, this.tab, offset),
                new ResetOffsetAction(offset), new DialogContent(3, offset), (Continuation) continuation);
    }
}
