// Stand-in for androidx.compose.material3.ChipKt under a renamed name (filterChip): a node that keeps its onClick in semantics, with its label and icons inside.
package material;

import kotlin.jvm.functions.Function2;

public final class Chips {
    public static void filterChip(boolean selected, kotlin.jvm.functions.Function0 onClick, Function2 label,
            androidx.compose.ui.Modifier modifier, boolean enabledDefault, Function2 leadingIcon, Function2 trailingIcon,
            graphics.ShapeSpec shape, Object colors, androidx.compose.runtime.Composer composer, int changed) {
        // selected and enabledDefault are ignored, so onClick stays in semantics even when
        // disabled, unlike FilterChip.
        layout.BoxKt.layout(modifier, layout.BoxKt.semantics(semantics.SemanticsKey.ON_CLICK, onClick), composer, () -> {
            for (Function2 part : new Function2[] {leadingIcon, label, trailingIcon}) {
                if (part != null) {
                    part.invoke(composer, 0);
                }
            }
        });
    }
}
