// Stand-in for androidx.compose.ui.text.ParagraphStyle under its minified name; nothing is laid out, so its values
// are only kept.
package m1;

public final class s_2 {
    public final int a;
    public final int b;
    public final long c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final int g;
    public final int h;
    public final Object i;

    public s_2(int a, int b, long c, Object d, Object e, Object f, int g, int h, Object i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    // merge: the other style's values win.
    public s_2 a(s_2 other) {
        // Every value is replaced, even unset ones, unlike ParagraphStyle.merge, which keeps this
        // style's value where the other's is unspecified.
        return other == null ? this : other;
    }
}
