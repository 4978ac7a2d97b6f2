// Stand-in for androidx.compose.material3.SwitchKt under its minified name (a Switch): a node that keeps its onCheckedChange in semantics (SemanticsKey.ON_VALUE_CHANGE).
package androidx.compose.material3;

public final class a_2 {
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange,
            androidx.compose.ui.Modifier modifier, boolean enabledDefault, Object colors,
            androidx.compose.runtime.Composer composer, int changed) {
        layout.BoxKt.layout(modifier, layout.BoxKt.semantics(semantics.SemanticsKey.ON_VALUE_CHANGE, onCheckedChange),
                composer, null);
    }
}
