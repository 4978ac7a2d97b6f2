// Stand-in for kotlin.collections.EmptyList under its minified name (K = the instance); hands on to the real one.
package L2;

public final class x {
    public static final java.util.List K = kotlin.collections.EmptyList.INSTANCE;

    private x() {
    }
}
