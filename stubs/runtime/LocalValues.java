// Stand-in for the Compose runtime's CompositionLocalMap under another name; a subclass of runtime.LocalValueMap.
package runtime;

import java.util.Map;

public class LocalValues extends runtime.LocalValueMap {
    public LocalValues(Map<runtime.CompositionLocal, Object> values) {
        super(values);
    }
}
