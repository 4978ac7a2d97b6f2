// Stand-in for androidx.compose.foundation.layout.RowScope (weightModifier: weight(1f)).
package layout;

public interface RowScope {
    static E0.p_2 weightModifier() {
        return new androidx.compose.foundation.layout.LayoutWeightElement(1, true);
    }
}
