// Stand-in for androidx.compose.material3.CheckboxKt under a renamed name (a Checkbox); the same node as a Switch.
package material;

public final class CheckboxKt {
    public static void a(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange,
            androidx.compose.ui.Modifier modifier, boolean enabledDefault, Object colors,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.a_2.a(checked, onCheckedChange, modifier, enabledDefault, colors, composer, changed);
    }
}
