// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under a renamed name.
package semantics;

public final class SemanticsModifierKt extends Semantics {
    public static E0.p_2 a(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }
}
