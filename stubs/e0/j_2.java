// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under its minified name; the scope grid items get.
package e0;

public final class j_2 {
    public static final j_2 INSTANCE = new j_2();

    private j_2() {
    }
}
