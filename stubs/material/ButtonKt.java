// Stand-in for androidx.compose.material3.ButtonKt under a renamed name (Button, TextButton, minified f = TextButton); a subtype of material.Components.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonKt extends Components {
    public static void Button(Function0 onClick, Modifier modifier, boolean enabled, graphics.ShapeSpec shape,
            ButtonColors colors, Object border, layout.PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, defaults);
    }

    public static void TextButton(Function0 onClick, Modifier modifier, boolean enabled, graphics.ShapeSpec shape,
            ButtonColors colors, Object border, Function3 content, Composer composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }

    public static void f(Function0 onClick, Modifier modifier, boolean enabled, graphics.ShapeSpec shape,
            ButtonColors colors, Object border, Function3 content, Composer composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults);
    }
}
