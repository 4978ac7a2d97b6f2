// Stand-in for CameraX's Quirks under its minified name: a list of quirks, looked up by class. The code also keeps
// its recent tabs in one.
package B;

import java.util.ArrayList;
import java.util.List;

public final class u0_2 {
    /** The items. */
    public final List<Object> K;

    public u0_2(int kind, List<?> items) {
        K = new ArrayList<>(items);
    }

    /** The quirk of the class, or null. */
    public Object c(Class<?> quirkClass) {
        for (Object quirk : K) {
            if (quirk.getClass() == quirkClass) {
                return quirk;
            }
        }
        return null;
    }
}
