// Stand-in for CameraX's (Mutable)OptionsBundle: the options of a use case config.
package cameraconfig;

import java.util.HashMap;
import java.util.Map;

public final class OptionsBundle {
    private final Map<Object, Object> options = new HashMap<>();

    public static OptionsBundle from(OptionsBundle source) {
        OptionsBundle copy = new OptionsBundle();
        copy.options.putAll(source.options);
        return copy;
    }

    public void insertOption(Object option, Object value) {
        options.put(option, value);
    }
}
