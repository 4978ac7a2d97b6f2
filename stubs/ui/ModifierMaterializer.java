// Stand-in for androidx.compose.ui.ComposedModifierKt under a renamed name.
package ui;

public class ModifierMaterializer extends modifier.ComposedModifierKt {
    public static E0.p_2 materialize(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer) {
        return materializeModifier(modifier, composer);
    }
}
