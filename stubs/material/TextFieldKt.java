// Stand-in for androidx.compose.material3.TextFieldKt under a renamed name (TextField); a subtype of material.TextFieldComposables.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldKt extends TextFieldComposables {
    public static void TextField(String value, Function1 onValueChange, Modifier modifier, boolean enabledDefault,
            textstyle.TextStyle textStyle, Function2 label, Function2 placeholder,
            keyboard.KeyboardOptions keyboardOptions, keyboard.KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object visualTransformation, Object interactionSource, Composer composer,
            int changed) {
        // Keyboard options and actions, enabled and singleLine are ignored, unlike in Material3's
        // TextField.
        field(value, onValueChange, modifier, composer, label, placeholder);
    }
}
