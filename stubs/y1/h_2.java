// Stand-in for androidx.compose.ui.unit.IntOffset (boxed packed x/y) under its minified name.
package y1;

public final class h_2 {
    public final long a;

    public h_2(long packed) {
        this.a = packed;
    }
}
