// Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt under its minified name (a: semantics,
// b: clearAndSetSemantics).
package k1;

import kotlin.jvm.functions.Function1;

public final class j_2 extends semantics.Semantics {
    public static E0.p_2 a(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return semantics(modifier, mergeDescendants, properties);
    }

    /**
     * Unlike Compose's clearAndSetSemantics, descendants' semantics are not cleared.
     */
    public static E0.p_2 b(androidx.compose.ui.Modifier modifier, Function1 properties) {
        return semantics(modifier, false, properties);
    }
}
