// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange (pointer.PointerInputChange is a subtype); no
// pointer events are dispatched here.
package androidx.compose.ui.input.pointer;

public class PointerInputChange {
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
