// Stand-in for Material3's OutlinedTextFieldKt under a renamed name (textField): a node that keeps the value (SemanticsKey.TEXT) and onValueChange (ON_VALUE_CHANGE) in semantics, with its label and icons inside. Its other names (material.TextFieldKt, p0.V0_2, j0.l_2, textinput.TextFields) hand on here.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class TextFieldComposables {
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabledDefault,
            textstyle.TextStyle textStyle, Function2 label, boolean isError, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object interactionSource, Composer composer, int changed, int changed1) {
        // enabled, isError, singleLine, line limits and text style are dropped here, while
        // Material3's field applies them.
        field(value, onValueChange, modifier, composer, label, placeholder, leadingIcon, trailingIcon);
    }

    // The field's node; the parts that are not null run inside it.
    public static void field(String value, Function1 onValueChange, Modifier modifier, Composer composer,
            Function2... parts) {
        layout.BoxKt.layout(modifier, layout.BoxKt.semantics(semantics.SemanticsKey.TEXT, value,
                semantics.SemanticsKey.ON_VALUE_CHANGE, onValueChange), composer, () -> {
                    for (Function2 part : parts) {
                        if (part != null) {
                            part.invoke(composer, 0);
                        }
                    }
                });
    }

    // A basic field: the decoration box runs inside with an inner text field that adds nothing.
    public static void basicField(String value, Function1 onValueChange, Modifier modifier,
            kotlin.jvm.functions.Function3 decorationBox, Composer composer) {
        // This inner field edits and shows nothing, unlike BasicTextField's innerTextField.
        Function2 inner = new A0.c_2(0, (Function2) (c, changed) -> kotlin.Unit.INSTANCE, true);
        field(value, onValueChange, modifier, composer,
                decorationBox == null ? inner : (Function2) (c, changed) -> decorationBox.invoke(inner, c, 0));
    }
}
