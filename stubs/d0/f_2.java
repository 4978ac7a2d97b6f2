// Stand-in for androidx.compose.foundation.lazy.LazyListInterval under its minified name (key, content type, item content); LazyDslKt.LazyColumn composes its items.
package d0;

public final class f_2 {
    public final kotlin.jvm.functions.Function4 item;

    /**
     * Key and type are dropped here, while the library keeps both.
     */
    public f_2(kotlin.jvm.functions.Function1 key, kotlin.jvm.functions.Function1 type,
            kotlin.jvm.functions.Function4 item) {
        this.item = item;
    }
}
