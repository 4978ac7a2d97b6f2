// Stand-in for androidx.compose.material3.TextKt under its minified name (b Text, c Text of an AnnotatedString, a ProvideTextStyle, a and d() LocalTextStyle); a subtype of material.TextKt.
package p0;

import androidx.compose.runtime.Composer;

public final class s2_2 extends material.TextKt {
    public static final s0.x a = material.Text.LOCAL_TEXT_STYLE;

    public static void c(annotated.FloatTokens text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            java.util.Map inlineContent, kotlin.jvm.functions.Function1 onTextLayout, textstyle.TextStyle style,
            Composer composer, int changed) {
        // Drops inlineContent and passes only the text field, so span styles are lost, unlike
        // Material's Text of an AnnotatedString.
        Text(text.text, modifier, color, fontSize, null, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, onTextLayout, style, composer, changed, 0, 0);
    }

    public static void a(textstyle.TextStyle value, kotlin.jvm.functions.Function2 content, Composer composer,
            int changed) {
        // Provides value as given; Material's ProvideTextStyle first merges it into the current
        // LocalTextStyle.
        composer.provide(material.Text.LOCAL_TEXT_STYLE, value, content, changed);
    }

    public static s0.x d() {
        return material.Text.LOCAL_TEXT_STYLE;
    }
}
