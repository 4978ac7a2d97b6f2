// Stand-in for CameraX's SessionConfig.OutputConfig under its minified name; nothing reads it back.
package B;

import java.util.List;

public final class f_2 {
    public f_2(Q_2 surface, List<?> sharedSurfaces, int mirrorMode, int surfaceGroupId, core.DynamicRange dynamicRange) {
    }
}
