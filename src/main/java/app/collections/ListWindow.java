/*
 * Presents a range of a ReadOnlyList as a list without copying it. get adds the stored offset to
 * each index, and subList narrows the range against the same source.
 */
package app.collections;

import app.base.Closeables;
import app.collect.ListBase;
import app.immutable.ReadOnlyList;

import java.util.List;

public final class ListWindow extends ListBase {
    public final ReadOnlyList source;
    public final int offset;
    public final int size;

    public ListWindow(ReadOnlyList source, int fromIndex, int toIndex) {
        this.source = source;
        this.offset = fromIndex;
        Closeables.checkBounds(fromIndex, toIndex, source.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        Closeables.checkIndex(i, this.size);
        return this.source.get(i + this.offset);
    }

    @Override
    public final List subList(int i, int i2) {
        Closeables.checkBounds(i, i2, this.size);
        // The offset is added to the source indices instead of wrapping this window, so nesting
        // stays one level deep. For example, subList(1, 3) of a window starting at 2 reads source
        // indices 3 and 4.
        return new ListWindow(this.source, i + this.offset, i2 + this.offset);
    }
}
