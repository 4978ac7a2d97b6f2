// Stand-in for the implementation interface of CameraX's DynamicRangeProfilesCompat, under the name the code uses.
package camera.session;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

import core.DynamicRange;

public interface DynamicRangeSource {
    DynamicRangeProfiles getProfiles();

    Set<DynamicRange> getRequestConstraints(DynamicRange dynamicRange);

    Set<DynamicRange> getSupportedRanges();
}
