// Stand-in for R8's merge of SpacerKt (b), BoxWithConstraintsKt (a) and an insets padding (f) under its minified name; a subtype of layout.SpacerKt.
package c0;

public final class c_2 extends layout.SpacerKt {
    public static void a(androidx.compose.ui.Modifier modifier, ui.Alignment contentAlignment,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed) {
        foundation.ContainerKt.container(modifier, contentAlignment, content, composer, changed);
    }

    public static E0.p_2 f(androidx.compose.ui.Modifier modifier) {
        return layout.Spacing.insetsPadding(modifier);
    }
}
