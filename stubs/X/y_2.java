// Stand-in for the combinedClickable factory lambda under its minified name (kind 0: onLongClick, onClick): composed into the modifier, it keeps both actions in the node's semantics.
package X;

import kotlin.jvm.functions.Function0;

public final class y_2 implements kotlin.jvm.functions.Function3 {
    private final Function0 onLongClick;
    private final Function0 onClick;

    public y_2(int kind, Function0 onLongClick, Function0 onClick) {
        this.onLongClick = onLongClick;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return androidx.compose.foundation.a_2.clickable((androidx.compose.ui.Modifier) modifier, onClick, onLongClick);
    }
}
