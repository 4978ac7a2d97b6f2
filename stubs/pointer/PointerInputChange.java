// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under a renamed name (a: consume).
package pointer;

public class PointerInputChange extends androidx.compose.ui.input.pointer.PointerInputChange {
    public void a() {
        consume();
    }
}
