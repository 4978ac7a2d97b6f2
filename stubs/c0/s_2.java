// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under its minified name (a density, b constraints).
package c0;

public final class s_2 {
    public final y1.b_2 a;
    public final long b;

    public s_2(y1.b_2 density, long constraints) {
        this.a = density;
        this.b = constraints;
    }
}
