// Stand-in for androidx.compose.material3.OutlinedTextFieldKt under its minified name (a: OutlinedTextField); a subtype of material.TextFieldComposables.
package p0;

public final class V0_2 extends material.TextFieldComposables {
    public static void a(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier,
            boolean enabledDefault, textstyle.TextStyle textStyle, kotlin.jvm.functions.Function2 label, boolean isError,
            kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 leadingIcon,
            kotlin.jvm.functions.Function2 trailingIcon, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object interactionSource, androidx.compose.runtime.Composer composer,
            int changed, int changed1) {
        textField(value, onValueChange, modifier, enabledDefault, textStyle, label, isError, placeholder, leadingIcon,
                trailingIcon, singleLine, maxLines, minLines, visualTransformation, interactionSource, composer,
                changed, changed1);
    }
}
