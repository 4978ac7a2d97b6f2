// Stand-in for CameraX's StreamSpec under its minified name.
package B;

import android.util.Range;
import android.util.Size;

public final class h_2 {
    /** The resolution. */
    public final Size a;

    public h_2(Size resolution, core.DynamicRange dynamicRange, Range<Integer> frameRateRange, r.a_2 implementationOptions,
            boolean zslDisabled) {
        // Other arguments dropped, unlike CameraX's StreamSpec.
        a = resolution;
    }
}
