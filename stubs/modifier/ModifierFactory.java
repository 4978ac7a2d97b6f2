// Stand-in for androidx.compose.ui.ComposedModifierKt under a renamed name.
package modifier;

public final class ModifierFactory extends ui.ModifierMaterializer {
}
