// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt under a renamed name.
package pointer;

public final class PointerInputs {
    public static E0.p_2 pointerInput(androidx.compose.ui.Modifier modifier, Object key, kotlin.jvm.functions.Function2 block) {
        return X0.y_2.a(modifier, key, block);
    }
}
