// Stand-in for the lazy grid's default item span lambda under its minified name (M); nothing is measured, so spans are not used.
package e0;

public final class g_2 {
    public static final g_2 M = new g_2();
}
