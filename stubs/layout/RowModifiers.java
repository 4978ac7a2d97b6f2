// Stand-in for androidx.compose.foundation.layout.RowScopeInstance.weight(1f) under a renamed name.
package layout;

public final class RowModifiers {
    public static E0.p_2 textModifier() {
        return layout.RowScope.weightModifier();
    }
}
