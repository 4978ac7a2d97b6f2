// Stand-in for androidx.compose.material3.TextKt under another renamed name (text, LOCAL_TEXT_STYLE: LocalTextStyle); a subtype of material.TextKt.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class Text extends TextKt {
    public static final s0.x LOCAL_TEXT_STYLE = new s0.x(m1.J_2.d);

    public static void text(String text, Modifier modifier, long color, long fontSize, fonts.FontWeight fontWeight,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, textstyle.TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        Text(text, modifier, color, fontSize, fontWeight, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
