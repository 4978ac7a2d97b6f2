// Stand-in for CameraX's DualSurfaceProcessor under its minified name.
package K;

import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

public final class e_2 {
    /** The renderer. */
    public final J.f_2 a = new J.f_2();
    /** The output surfaces. */
    public final Map<J.m_2, Surface> h = new LinkedHashMap<>();
}
