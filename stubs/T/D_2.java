// Stand-in for androidx.collection.MutableScatterSet under its minified name.
package T;

import androidx.collection.MutableScatterSet;

// Hands on to the real one (a add, j remove, g isEmpty).
public final class D_2 {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public boolean a(Object element) {
        return set.add(element);
    }

    public boolean j(Object element) {
        return set.remove(element);
    }

    public boolean g() {
        return set.isEmpty();
    }
}
