// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt / FocusChangedModifierKt under its minified name.
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class a_2 {
    public static E0.p_2 a(Modifier modifier, J0.p_2 focusRequester) {
        return ModifierNodeElement.add(modifier, "focusRequester", focusRequester);
    }

    public static E0.p_2 b(Modifier modifier, kotlin.jvm.functions.Function1 onFocusChanged) {
        return ModifierNodeElement.add(modifier, "onFocusChanged", onFocusChanged);
    }
}
