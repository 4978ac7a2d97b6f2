// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem under a renamed name: counts its pins, is in the pinned list while pinned, and pins its parent container meanwhile.
package lazylayout;

import androidx.compose.runtime.SnapshotStateKt;

public final class PinnableItem {
    public final SnapshotStateKt.Impl index = new SnapshotStateKt.Impl(-1);
    public final SnapshotStateKt.Impl pinsCount = new SnapshotStateKt.Impl(0);
    public final SnapshotStateKt.Impl parentHandle = new SnapshotStateKt.Impl(null);
    public final SnapshotStateKt.Impl parentContainer = new SnapshotStateKt.Impl(null);
    private final StateHolder pinnedItems;

    public PinnableItem(Object key, StateHolder pinnedItems) {
        // The key is dropped here, whereas Compose's pinnable item keeps it.
        this.pinnedItems = pinnedItems;
    }

    public PinnableItem pin() {
        if (pinsCount.getIntValue() == 0) {
            pinnedItems.add(this);
            PinnableItem parent = (PinnableItem) parentContainer.getValue();
            parentHandle.setValue(parent == null ? null : parent.pin());
        }
        pinsCount.setIntValue(pinsCount.getIntValue() + 1);
        return this;
    }

    public void release() {
        if (pinsCount.getIntValue() <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        pinsCount.setIntValue(pinsCount.getIntValue() - 1);
        if (pinsCount.getIntValue() == 0) {
            pinnedItems.remove(this);
            PinnableItem handle = (PinnableItem) parentHandle.getValue();
            if (handle != null) {
                handle.release();
            }
            parentHandle.setValue(null);
        }
    }
}
