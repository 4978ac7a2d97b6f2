// Stand-in for androidx.compose.ui.graphics.Color under its minified name (b: copy with alpha, c: White).
package L0;

public final class u_2 extends graphics.Color {
    public static final long c = of(0xFFFFFFFFL);

    public u_2(long value) {
        super(value);
    }

    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }
}
