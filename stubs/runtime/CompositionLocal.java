// Stand-in for the Compose runtime's CompositionLocal: a key whose value comes from the nearest provider, else defaultValue. Create locals as new s0.x(default).
package runtime;

import java.util.AbstractMap;
import java.util.Map;

public class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Map.Entry<CompositionLocal, Object> provides(Object value) {
        return new AbstractMap.SimpleImmutableEntry<>(this, value);
    }
}
