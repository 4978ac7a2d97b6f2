// Stand-in for androidx.compose.runtime.collection.MutableVector under a renamed name; a subtype of vector.ItemVector.
package app.vector;

public final class MutableVector extends vector.ItemVector {
    public MutableVector(Object[] items) {
        super(items);
    }
}
