// Stand-in for Material3's ButtonKt, IconButtonKt and DividerKt (R8 merged) under a renamed name: a button is a node that keeps its onClick in semantics (SemanticsKey.ON_CLICK, left out while disabled) and runs its content inside; a divider is an empty node. material.ButtonKt, material.Divider and p0.l0_2 extend it.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class Components {
    // Bit 2 of defaults set: enabled takes its default, true.
    public static void button(Function0 onClick, Modifier modifier, boolean enabled, graphics.ShapeSpec shape,
            ButtonColors colors, Object border, layout.PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        boolean on = enabled || (defaults & 4) != 0;
        // Shape, colors, border and contentPadding have no effect here, while Material's Button
        // draws with them.
        layout.BoxKt.layout(modifier, layout.BoxKt.semantics(semantics.SemanticsKey.ON_CLICK, on ? onClick : null),
                composer, () -> content.invoke(c0.S_2.INSTANCE, composer, 0));
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, graphics.ShapeSpec shape,
            ButtonColors colors, Object border, Function3 content, Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, border, null, content, composer, changed, defaults);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            interaction.InteractionSource interactionSource, Function2 content, Composer composer, int changed,
            int defaults) {
        boolean on = enabled || (defaults & 4) != 0;
        layout.BoxKt.layout(modifier, layout.BoxKt.semantics(semantics.SemanticsKey.ON_CLICK, on ? onClick : null),
                composer, () -> content.invoke(composer, 0));
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed,
            int defaults) {
        layout.BoxKt.layout(modifier, null, composer, null);
    }
}
