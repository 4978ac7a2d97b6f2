// Stand-in for androidx.compose.foundation.lazy.LazyDslKt (LazyColumn): a node with every item of the scope composed in order; nothing is lazy.
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class LazyDslKt {
    private static final d0.c_2 ITEM_SCOPE = new d0.c_2();

    public static void LazyColumn(Modifier modifier, Function1 content, Composer composer) {
        d0.g_2 scope = new d0.g_2();
        content.invoke(scope);
        layout.BoxKt.layout(modifier, null, composer, () -> {
            for (lazylayout.IndexedInterval interval : scope.b.intervals) {
                d0.f_2 items = (d0.f_2) interval.value;
                for (int i = 0; i < interval.size; i++) {
                    // Groups are keyed by index, so an item's remembered state stays with its
                    // position; the library follows any item key it is given.
                    composer.U(interval.startIndex + i);
                    items.item.invoke(ITEM_SCOPE, i, composer, 0);
                    composer.p(false);
                }
            }
        });
    }
}
