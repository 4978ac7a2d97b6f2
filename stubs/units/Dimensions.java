// Stand-in for androidx.compose.ui.unit.TextUnitKt (sp) and androidx.compose.ui.draw.AlphaKt under a renamed name.
package units;

public final class Dimensions extends unit.TextUnits {
    public static long sp(int value) {
        return sp((float) value);
    }

    public static long spOf(double value) {
        return sp((float) value);
    }

    public static E0.p_2 alpha(androidx.compose.ui.Modifier modifier, float alpha) {
        return androidx.compose.ui.node.ModifierNodeElement.add(modifier, "alpha", alpha);
    }
}
