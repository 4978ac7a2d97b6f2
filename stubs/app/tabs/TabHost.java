// Stand-in for CameraX's QuirkSettingsHolder under the name the code uses: one instance whose observable keeps the
// observers it is given; the stand-in device publishes no quirk settings.
package app.tabs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class TabHost {
    public static final TabHost INSTANCE = new TabHost();

    public final Listeners listeners = new Listeners();

    public static final class Listeners {
        public final Map<Object, Executor> observers = new LinkedHashMap<>();

        public void register(Executor executor, Object observer) {
            observers.put(observer, executor);
        }
    }
}
