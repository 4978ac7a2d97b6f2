// Stand-in for androidx.compose.foundation.text.BasicTextFieldKt under its minified name (b: BasicTextField with a TextFieldValue): the field node keeps the value's text and onValueChange in semantics.
package j0;

import kotlin.jvm.functions.Function1;

public final class l_2 {
    /**
     * Unlike Compose's BasicTextField, styling, keyboard options, actions and line limits are all
     * ignored.
     */
    public static void b(s1.w_2 value, Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabledDefault, textstyle.TextStyle textStyle, Z_2 keyboardOptions, Y_2 keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object visualTransformation, Function1 onTextLayout,
            graphics.SolidColor cursorBrush, kotlin.jvm.functions.Function3 decorationBox,
            androidx.compose.runtime.Composer composer, int changed) {
        material.TextFieldComposables.basicField(value.b(), onValueChange, modifier, decorationBox, composer);
    }
}
