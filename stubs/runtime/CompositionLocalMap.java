// Stand-in for the Compose runtime's CompositionLocalMap: the local values in force at a point of the composition.
package runtime;

import java.util.HashMap;
import java.util.Map;

public class CompositionLocalMap {
    private final HashMap<CompositionLocal, Object> values = new HashMap<>();

    public CompositionLocalMap(Map<CompositionLocal, Object> values) {
        if (values != null) {
            this.values.putAll(values);
        }
    }

    public Object get(CompositionLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue;
    }

    public LocalValues plus(CompositionLocal local, Object value) {
        HashMap<CompositionLocal, Object> next = new HashMap<>(values);
        next.put(local, value);
        return new LocalValues(next);
    }
}
