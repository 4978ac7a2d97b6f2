// Stand-in for androidx.compose.foundation.layout.RowScopeInstance.weight(1f) under a renamed name.
package containers;

public final class RowModifiers {
    public static E0.p_2 fillWeight() {
        return layout.RowScope.weightModifier();
    }
}
