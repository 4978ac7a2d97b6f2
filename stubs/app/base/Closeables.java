// Stand-in for the index checks of kotlin.collections.AbstractList.Companion under a renamed name; hands on to the real ones.
package app.base;

import kotlin.collections.AbstractList;

public final class Closeables {
    public static void checkIndex(int index, int size) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    public static void checkBounds(int fromIndex, int toIndex, int size) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }
}
