// Stand-in for the Compose runtime's CompositionLocalMap under another name; a subclass of s0.f0_2.
package runtime;

import java.util.Map;

public class LocalValueMap extends s0.f0_2 {
    public LocalValueMap(Map<runtime.CompositionLocal, Object> values) {
        super(values);
    }
}
