// Stand-in for androidx.compose.ui.layout.OnGloballyPositionedModifierKt / OnPlacedModifierKt under its minified
// name; nothing is placed, so the callbacks are only kept.
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class a_2 {
    public static E0.p_2 d(Modifier modifier, kotlin.jvm.functions.Function1 onPositioned) {
        return ModifierNodeElement.add(modifier, "onGloballyPositioned", onPositioned);
    }

    public static E0.p_2 e(Modifier modifier, kotlin.jvm.functions.Function1 onPlaced) {
        return ModifierNodeElement.add(modifier, "onPlaced", onPlaced);
    }
}
