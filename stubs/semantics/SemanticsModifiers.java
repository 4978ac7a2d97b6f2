// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under a renamed name.
package semantics;

public final class SemanticsModifiers extends Semantics {
}
