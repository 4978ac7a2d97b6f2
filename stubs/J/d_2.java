// Stand-in for CameraX's DefaultSurfaceProcessor under its minified name.
package J;

import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 {
    /** The renderer. */
    public final f_2 a = new f_2();
    /** The output surfaces. */
    public final Map<m_2, Surface> h = new LinkedHashMap<>();
}
