// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt under a renamed name (basicTextField with a String value).
package textinput;

import kotlin.jvm.functions.Function1;

public final class TextFields {
    public static void basicTextField(String value, Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabledDefault, textstyle.TextStyle textStyle, keyboard.KeyboardOptions keyboardOptions,
            keyboard.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Function1 onTextLayout, Object interactionSource,
            graphics.SolidColor cursorBrush, kotlin.jvm.functions.Function3 decorationBox,
            androidx.compose.runtime.Composer composer, int changed, int changed1) {
        // Only value, onValueChange, modifier and decorationBox are passed on, whereas
        // BasicTextField honours the other arguments too.
        material.TextFieldComposables.basicField(value, onValueChange, modifier, decorationBox, composer);
    }
}
