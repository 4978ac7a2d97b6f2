// Stand-in for the Compose runtime's CompositionLocalMap under another name; a subclass of runtime.CompositionLocalMap.
package s0;

import java.util.Map;

public class f0_2 extends runtime.CompositionLocalMap {
    public f0_2(Map<runtime.CompositionLocal, Object> values) {
        super(values);
    }
}
