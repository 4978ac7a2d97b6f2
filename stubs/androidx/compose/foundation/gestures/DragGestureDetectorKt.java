// Stand-in for androidx.compose.foundation.gestures.DragGestureDetectorKt: the detector hands its callbacks to the
// PointerInputScope stand-in and returns at once.
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DragGestureDetectorKt {
    private DragGestureDetectorKt() {
    }

    public static Object detectHorizontalDragGestures(PointerInputScope scope, Function1 onDragStart, Function0 onDragEnd,
            Function0 onDragCancel, Function2 onHorizontalDrag, Continuation continuation) {
        scope.onDragStart = onDragStart;
        scope.onDragEnd = onDragEnd;
        scope.onDragCancel = onDragCancel;
        scope.onDrag = onHorizontalDrag;
        // This returns at once, so code after the call runs; the library's detector suspends until
        // its coroutine is cancelled.
        return Unit.INSTANCE;
    }

    public static Object detectVerticalDragGestures(PointerInputScope scope, Function1 onDragStart, Function0 onDragEnd,
            Function0 onDragCancel, Function2 onVerticalDrag, Continuation continuation) {
        scope.onDragStart = onDragStart;
        scope.onDragEnd = onDragEnd;
        scope.onDragCancel = onDragCancel;
        scope.onDrag = onVerticalDrag;
        return Unit.INSTANCE;
    }
}
