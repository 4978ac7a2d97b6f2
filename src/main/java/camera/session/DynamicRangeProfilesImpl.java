/*
 * Dynamic range source backed by a platform DynamicRangeProfiles. Queries go to the platform
 * object, and DynamicRangeMapping translates between DynamicRange values and platform profile
 * constants in both directions.
 */
package camera.session;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import core.DynamicRange;

import app.util2.AppUtils;

/** Wrapper class for {@link DynamicRangeProfiles} that provides extra methods. */
public final class DynamicRangeProfilesImpl implements DynamicRangeSource {

    public final DynamicRangeProfiles profiles;

    /**
     * The argument is cast on entry, so anything other than a DynamicRangeProfiles fails here with
     * ClassCastException; null passes the cast.
     */
    public DynamicRangeProfilesImpl(Object profiles) {
        this.profiles = (DynamicRangeProfiles) profiles;
    }

    /** {@inheritDoc} */
    @Override
    public DynamicRangeProfiles getProfiles() {
        return profiles;
    }

    /** {@inheritDoc} */
    @Override
    public Set<DynamicRange> getRequestConstraints(DynamicRange dynamicRange) {
        // The range is first mapped to a platform profile constant. A range with no matching
        // profile fails the argument check before the platform is asked for constraints.
        Long profile = DynamicRangeMapping.findProfile(dynamicRange, profiles);
        AppUtils.checkArgument(
                "DynamicRange is not supported: " + dynamicRange, profile != null);
        Set<Long> constraintProfiles = profiles.getProfileCaptureRequestConstraints(profile);

        return toDynamicRanges(constraintProfiles);
    }

    /** Gets the supported dynamic range list. */
    @Override
    public Set<DynamicRange> getSupportedRanges() {
        return toDynamicRanges(profiles.getSupportedProfiles());
    }

    /** Converts profile Set to DynamicRange Set. */
    public static Set<DynamicRange> toDynamicRanges(Set<Long> profiles) {
        // An empty input returns the shared empty set without any lookups.
        if (profiles.isEmpty()) {
            return Collections.emptySet();
        }

        Set<DynamicRange> ranges = new HashSet<>(profiles.size());
        for (Long profile : profiles) {
            // Every profile must have a mapping, otherwise the not-null check fails and names the
            // profile. Profiles that map to the same range collapse into one element.
            DynamicRange dynamicRange = DynamicRangeMapping.rangesByProfile.get(profile);
            AppUtils.checkNotNull(dynamicRange, "Dynamic range profile cannot be converted to a DynamicRange object: "
                    + profile);
            ranges.add(dynamicRange);
        }
        // Read-only view, so callers cannot change the returned set.
        return Collections.unmodifiableSet(ranges);
    }
}
