// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (pointerInput) under its minified name.
package X0;

public final class y_2 {
    public static E0.p_2 a(androidx.compose.ui.Modifier modifier, Object key, kotlin.jvm.functions.Function2 block) {
        return androidx.compose.ui.node.ModifierNodeElement.add(modifier, "pointerInput", key, block);
    }
}
