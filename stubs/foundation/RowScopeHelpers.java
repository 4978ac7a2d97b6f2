// Stand-in for androidx.compose.foundation.layout.RowScopeInstance.weight(1f) under a renamed name.
package foundation;

public final class RowScopeHelpers {
    public static E0.p_2 weightModifier() {
        return layout.RowScope.weightModifier();
    }
}
