// Stand-in for the values iterator of a persistent hash map, from its root and path; here over the plain root map.
package app.regex.named;

import java.util.Iterator;
import java.util.Map;

public final class NamedIterator implements Iterator {
    public final Iterator values;
    public final NamedSlot[] path;

    public NamedIterator(Map root, NamedSlot[] path) {
        // Reads root's values; the real iterator walks path's nodes.
        this.values = root.values().iterator();
        this.path = path;
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }
}
