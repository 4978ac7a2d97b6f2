// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridInterval under its minified name (key, span, content type, item content).
package e0;

public final class f_2 {
    public final kotlin.jvm.functions.Function1 key;
    public final kotlin.jvm.functions.Function4 item;

    /**
     * Span and content type are dropped here, while the library keeps them.
     */
    public f_2(kotlin.jvm.functions.Function1 key, g_2 span, kotlin.jvm.functions.Function1 type,
            kotlin.jvm.functions.Function4 item) {
        this.key = key;
        this.item = item;
    }
}
