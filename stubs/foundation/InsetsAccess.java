// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder.Companion under a renamed name (current: the holder of the composition's view).
package foundation;

public final class InsetsAccess {
    public static InsetsHolder current(androidx.compose.runtime.Composer composer) {
        android.view.View view = (android.view.View) composer.k(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.f);
        synchronized (InsetsHolder.CACHE) {
            // Unlike Compose, no insets listener is attached to the view here.
            return InsetsHolder.CACHE.computeIfAbsent(view, InsetsHolder::new);
        }
    }
}
