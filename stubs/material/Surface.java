// Stand-in for androidx.compose.material3.SnackbarKt (Snackbar) under a renamed name: a node with the action, the dismiss action and the content inside.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class Surface {
    public static void listItem(Modifier modifier, Function2 action, Function2 dismissAction, long containerColor,
            long contentColor, long actionContentColor, long dismissActionContentColor, Function2 content,
            Composer composer, int changed) {
        layout.BoxKt.layout(modifier, null, composer, () -> {
            content.invoke(composer, 0);
            if (action != null) {
                action.invoke(composer, 0);
            }
            if (dismissAction != null) {
                dismissAction.invoke(composer, 0);
            }
        });
    }
}
