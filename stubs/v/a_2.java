// Stand-in for CameraX's DeviceQuirks under its minified name; the stand-in device has no quirks.
package v;

import java.util.Collections;

public final class a_2 {
    public static final B.u0_2 a = new B.u0_2(0, Collections.emptyList());
}
