// Stand-in for androidx.compose.ui.ComposedModifierKt under its minified name.
package E0;

public final class a_2 extends modifier.ComposedModifierKt {
    public static p_2 a(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return composed(modifier, factory);
    }

    public static p_2 c(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        return materializeModifier(modifier, composer);
    }
}
