// Stand-in for androidx.compose.ui.unit.LayoutDirection under a renamed name (its values are y1.k_2).
package geometry;

public class LayoutDirection {
}
