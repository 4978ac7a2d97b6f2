// Stand-in for CameraX's mapping between camera2 dynamic range profiles and DynamicRange values.
package camera.session;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.HashMap;
import java.util.Map;

import core.DynamicRange;

public final class DynamicRangeMapping {
    private static final DynamicRange DOLBY_VISION_10 = new DynamicRange("DOLBY_VISION", 10);
    private static final DynamicRange DOLBY_VISION_8 = new DynamicRange("DOLBY_VISION", 8);

    public static final Map<Long, DynamicRange> rangesByProfile = new HashMap<>();

    static {
        rangesByProfile.put(DynamicRangeProfiles.STANDARD, DynamicRange.DEFAULT);
        rangesByProfile.put(DynamicRangeProfiles.HLG10, new DynamicRange("HLG", 10));
        rangesByProfile.put(DynamicRangeProfiles.HDR10, new DynamicRange("HDR10", 10));
        rangesByProfile.put(DynamicRangeProfiles.HDR10_PLUS, new DynamicRange("HDR10_PLUS", 10));
        rangesByProfile.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF, DOLBY_VISION_10);
        rangesByProfile.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_REF_PO, DOLBY_VISION_10);
        rangesByProfile.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM, DOLBY_VISION_10);
        rangesByProfile.put(DynamicRangeProfiles.DOLBY_VISION_10B_HDR_OEM_PO, DOLBY_VISION_10);
        rangesByProfile.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF, DOLBY_VISION_8);
        rangesByProfile.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_REF_PO, DOLBY_VISION_8);
        rangesByProfile.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM, DOLBY_VISION_8);
        rangesByProfile.put(DynamicRangeProfiles.DOLBY_VISION_8B_HDR_OEM_PO, DOLBY_VISION_8);
    }

    /** The first supported profile of the range, or null. */
    public static Long findProfile(DynamicRange range, DynamicRangeProfiles profiles) {
        // Ranges are matched by identity (==), so only DynamicRange.DEFAULT and the instances
        // stored in this map can match; an equal range built elsewhere gives null, unlike CameraX,
        // which looks ranges up by equality.
        for (Long profile : profiles.getSupportedProfiles()) {
            if (rangesByProfile.get(profile) == range) {
                return profile;
            }
        }
        return null;
    }
}
