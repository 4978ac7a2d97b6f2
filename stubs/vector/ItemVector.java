// Stand-in for androidx.compose.runtime.collection.MutableVector under a renamed name (the class of its names;
// app.vector.MutableVector and extension.CommandQueue are subtypes).
package vector;

import java.util.Arrays;

public class ItemVector {
    public Object[] items;
    public int size;

    public ItemVector(Object[] items) {
        this.items = items;
    }

    public final boolean add(Object item) {
        if (size == items.length) {
            items = Arrays.copyOf(items, Math.max(16, size * 2));
        }
        items[size++] = item;
        return true;
    }

    public final Object removeAt(int index) {
        Object item = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return item;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }
}
