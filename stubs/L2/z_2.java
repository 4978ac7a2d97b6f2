// Stand-in for kotlin.collections.EmptySet under its minified name (K = the instance); hands on to the real one.
package L2;

public final class z_2 {
    public static final java.util.Set K = kotlin.collections.EmptySet.INSTANCE;

    private z_2() {
    }
}
