// Stand-in for Compose UI text's bidi run (start, end, isRtl) under its minified name.
package n1;

public final class l_2 {
    public final int a;
    public final int b;
    public final boolean c;

    public l_2(int a, int b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
