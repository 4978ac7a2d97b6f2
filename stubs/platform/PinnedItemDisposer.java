// Stand-in for an R8 lambda group of Compose's lazy-layout pinning under a renamed name (kind 3: the DisposableEffect
// that releases every pin of the item when it leaves the composition).
package platform;

public final class PinnedItemDisposer implements functions.Callback1 {
    public final int kind;
    public final Object target;

    public PinnedItemDisposer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope) {
        lazylayout.PinnableItem item = (lazylayout.PinnableItem) target;
        return (s0.E_2) () -> {
            while (item.pinsCount.getIntValue() > 0) {
                item.release();
            }
        };
    }
}
