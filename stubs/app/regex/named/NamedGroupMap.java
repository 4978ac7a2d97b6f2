// Stand-in for a persistent hash map (root node and size), whose values a MatchGroupCollection of kind 1 lists.
// Plain stand-in: the root is an ordinary map.
package app.regex.named;

import java.util.Map;

public final class NamedGroupMap {
    public final Map root;
    public final int size;

    public NamedGroupMap(Map root) {
        this.root = root;
        this.size = root.size();
    }

    public boolean containsValue(Object value) {
        return root.containsValue(value);
    }
}
