// Stand-in for kotlin.random.Random under its minified name (K = its Default companion, L = the platform holder).
package a3;

public final class d_2 {
    public static final c_2 K = new c_2();
    public static final c_2 L = K;

    private d_2() {
    }
}
