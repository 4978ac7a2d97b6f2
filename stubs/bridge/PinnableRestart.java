// Stand-in for LazyLayoutPinnableItem's restart lambda (Compose foundation) under a renamed name: composes the item again.
package bridge;

/**
 * Recomposes the item via AppUtils.renderBackStackProvider with its captured arguments and changed
 * | 1.
 */
public final class PinnableRestart implements kotlin.jvm.functions.Function2 {
    private final Object key;
    private final int index;
    private final lazylayout.StateHolder pinnedItems;
    private final lambdas.ComposableContent content;
    private final int changed;

    public PinnableRestart(Object key, int index, lazylayout.StateHolder pinnedItems, lambdas.ComposableContent content, int changed) {
        this.key = key;
        this.index = index;
        this.pinnedItems = pinnedItems;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        app.util2.AppUtils.renderBackStackProvider(key, index, pinnedItems, content, (runtime.Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
