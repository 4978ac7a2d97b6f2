// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope. No pointer events are dispatched here: a gesture
// detector hands its callbacks to the scope, where a test can run them as the gesture would.
package androidx.compose.ui.input.pointer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class PointerInputScope {
    public Function1 onDragStart;
    public Function0 onDragEnd;
    public Function0 onDragCancel;
    public Function2 onDrag;
}
