// Stand-in for BackgroundKt with ClickableKt merged in, under its minified name (a background, c and d clickable); a subtype of BackgroundKt. A clickable keeps its onClick (and onLongClick) in the node's semantics, as SemanticsKey.ON_CLICK / ON_LONG_CLICK, for a test to find and run; a disabled one keeps none.
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class a_2 extends BackgroundKt {
    public static E0.p_2 c(Modifier modifier, interaction.InteractionSource interactionSource, Object indication,
            boolean enabled, Object role, Function0 onClick, int defaults) {
        return clickable(modifier, enabled ? onClick : null, null);
    }

    /**
     * onClickLabel is dropped here; the library uses it as the label of the onClick semantics
     * action.
     */
    public static E0.p_2 d(Modifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int defaults) {
        return clickable(modifier, (defaults & 1) != 0 || enabled ? onClick : null, null);
    }

    public static E0.p_2 clickable(Modifier modifier, Function0 onClick, Function0 onLongClick) {
        return modifier.then(layout.BoxKt.semantics(semantics.SemanticsKey.ON_CLICK, onClick,
                semantics.SemanticsKey.ON_LONG_CLICK, onLongClick));
    }
}
