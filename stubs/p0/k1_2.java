// Stand-in for androidx.compose.material3.RadioButtonKt under its minified name (a RadioButton): a node that keeps its onClick in semantics.
package p0;

public final class k1_2 {
    public static void a(boolean selected, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabledDefault, Object colors, androidx.compose.runtime.Composer composer, int changed) {
        // selected and enabled are dropped, whereas a disabled Material3 RadioButton takes no
        // clicks.
        layout.BoxKt.layout(modifier, layout.BoxKt.semantics(semantics.SemanticsKey.ON_CLICK, onClick), composer, null);
    }
}
