// Stand-in for Material3's AndroidMenu_androidKt under its minified name (a DropdownMenu: while expanded, a node with the content inside; b DropdownMenuItem: a node that keeps its onClick in semantics, left out while disabled).
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class l_2 {
    public static void a(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset,
            Object scrollState, Object properties, graphics.ShapeSpec shape, long containerColor,
            float tonalElevation, float shadowElevation, Function3 content, Composer composer, int changed) {
        composer.U(expanded ? 1 : 0);
        if (expanded) {
            // onDismissRequest is never called here, whereas Material3 calls it on an outside tap
            // or back press.
            layout.BoxKt.layout(modifier, null, composer, () -> content.invoke(c0.w_2.INSTANCE, composer, 0));
        }
        composer.p(false);
    }

    // Bit 5 of defaults set: enabled takes its default, true.
    public static void b(Function2 text, Function0 onClick, Modifier modifier, Function2 leadingIcon, boolean enabled,
            Object colors, Object contentPadding, Composer composer, int changed, int defaults) {
        boolean on = enabled || (defaults & 32) != 0;
        layout.BoxKt.layout(modifier, layout.BoxKt.semantics(semantics.SemanticsKey.ON_CLICK, on ? onClick : null),
                composer, () -> {
                    if (leadingIcon != null) {
                        leadingIcon.invoke(composer, 0);
                    }
                    text.invoke(composer, 0);
                });
    }
}
