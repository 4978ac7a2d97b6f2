// Stand-in for an R8-merged class under its minified name. Its Compose parts: R painterResource (a subtype of res.Closeables), d LazyVerticalGrid (every item of every interval is composed with its index in the interval, in a group keyed by the item's key), f TextRange and c IntOffset (start/x in the upper 32 bits).
package D;

import androidx.compose.runtime.Composer;

public class k_2 extends res.Closeables {
    // androidx.core's ContextCompat.checkSelfPermission.
    public static int s(android.content.Context context, String permission) {
        // Lacks ContextCompat's null check and its pre-API-33 POST_NOTIFICATIONS handling.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static androidx.compose.ui.graphics.vector.VectorPainter R(int id, int changed, Composer composer) {
        return painterResource(id, changed, composer);
    }

    public static void d(e0.a_2 columns, androidx.compose.ui.Modifier modifier, Object state,
            layout.PaddingValues contentPadding, layout.VerticalArrangement verticalArrangement,
            layout.HorizontalArrangement horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            kotlin.jvm.functions.Function1 content, Composer composer, int changed) {
        // Unlike LazyVerticalGrid, columns, state, padding, arrangements and scroll settings are
        // ignored and no item is skipped.
        e0.h_2 scope = new e0.h_2();
        content.invoke(scope);
        layout.BoxKt.layout(modifier, null, composer, () -> {
            for (lazylayout.IndexedInterval interval : scope.c.intervals) {
                e0.f_2 items = (e0.f_2) interval.value;
                for (int i = 0; i < interval.size; i++) {
                    Object key = items.key == null ? interval.startIndex + i : items.key.invoke(i);
                    composer.U(key.hashCode());
                    items.item.invoke(e0.j_2.INSTANCE, i, composer, 0);
                    composer.p(false);
                }
            }
        });
    }

    public static long f(int start, int end) {
        // No check, as TextRange has, that start and end are non-negative.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static long c(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    // kotlin.io.closeFinally (R8 bag member t): closes after a failure, keeping the first throwable.
    public static void t(java.io.Closeable closeable, Throwable cause) {
        io.Closeables.closeFinally(closeable, cause);
    }
}
