// Stand-in for androidx.compose.ui.unit.TextUnit under its minified name (c: value).
package y1;

public final class m_2 extends unit.TextUnits {
    public static float c(long textUnit) {
        return getValue(textUnit);
    }
}
