// Stand-in for androidx.compose.ui.ComposedModifierKt under a renamed name.
package ui;

public final class ModifierChains extends ModifierMaterializer {
    public static E0.p_2 composedWith(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        return composed(modifier, factory);
    }
}
