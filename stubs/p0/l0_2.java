// Stand-in for Material3's ButtonKt / IconButtonKt / DividerKt (R8 merged) under its minified name (b Button, c HorizontalDivider, d IconButton, f TextButton); a subtype of material.Components.
package p0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class l0_2 extends material.Components {
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, graphics.ShapeSpec shape,
            material.ButtonColors colors, Object border, layout.PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }

    public static void c(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        divider(modifier, thickness, color, composer, changed, defaults);
    }

    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            interaction.InteractionSource interactionSource, Function2 content, Composer composer, int changed,
            int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void f(Function0 onClick, Modifier modifier, boolean enabled, graphics.ShapeSpec shape,
            material.ButtonColors colors, Object border, Function3 content, Composer composer, int changed,
            int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
