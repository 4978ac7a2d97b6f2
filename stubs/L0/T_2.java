// Stand-in for androidx.compose.ui.graphics.SolidColor under its minified name.
package L0;

public final class T_2 extends graphics.SolidColor {
    public T_2(long value) {
        super(value);
    }
}
