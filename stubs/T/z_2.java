// Stand-in for androidx.collection.MutableScatterMap under its minified name.
package T;

import androidx.collection.MutableScatterMap;

// Hands on to the real one (a metadata, b keys, c values as Kotlin callers read them; d findInsertIndex, e get, g
// remove, h removeValueAt).
public final class z_2 {
    private final MutableScatterMap<Object, Object> map = new MutableScatterMap<>();

    public long[] getA() {
        return map.metadata;
    }

    public Object[] getB() {
        return map.keys;
    }

    public Object[] getC() {
        return map.values;
    }

    public int d(Object key) {
        return map.findInsertIndex(key);
    }

    public Object e(Object key) {
        return map.get(key);
    }

    public Object g(Object key) {
        return map.remove(key);
    }

    public Object h(int index) {
        return map.removeValueAt(index);
    }
}
