// Stand-in for androidx.compose.material3.TextKt under a renamed name (Text, minified b): a node that keeps its text in semantics (SemanticsKey.TEXT); nothing is drawn. material.Text and p0.s2_2 extend it.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public class TextKt {
    public static void Text(String text, Modifier modifier, long color, long fontSize, fonts.FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, textstyle.TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        // Only the string reaches the node, and onTextLayout is never called, whereas Material3's
        // Text calls it after layout.
        layout.BoxKt.layout(modifier, layout.BoxKt.semantics(semantics.SemanticsKey.TEXT, text), composer, null);
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, fonts.FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, textstyle.TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
