// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap under a renamed name.
package lazylist;

public interface KeyIndexMap {
    int size();

    Object keyAt(int index);

    int indexOf(Object key);
}
