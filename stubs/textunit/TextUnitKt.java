// Stand-in for androidx.compose.ui.unit.TextUnitKt under a renamed name.
package textunit;

public final class TextUnitKt extends unit.TextUnits {
    public static long getSp(int value) {
        return sp(value);
    }
}
