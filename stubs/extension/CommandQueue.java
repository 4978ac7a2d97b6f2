// Stand-in for androidx.compose.runtime.collection.MutableVector under a renamed name; a subtype of vector.ItemVector.
package extension;

public final class CommandQueue extends vector.ItemVector {
    public CommandQueue(Object[] items) {
        super(items);
    }
}
