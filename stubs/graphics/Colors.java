// Stand-in for androidx.compose.ui.graphics.Color helpers under a renamed name.
package graphics;

public final class Colors extends Color {
    public static final long TRACK = 16L;

    public Colors(long value) {
        super(value);
    }
}
