/*
 * Dynamic range source for when there is no platform DynamicRangeProfiles object: getProfiles
 * returns null. It reports only DynamicRange.DEFAULT, both as the supported set and as the
 * constraint set for DEFAULT.
 */
package camera.session;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

import core.DynamicRange;

import app.compat.bridge.CompatBridge;
import app.util2.AppUtils;

/**
 * Wrapper class for a {@link DynamicRangeProfiles} that unconditionally supports only
 * {@link DynamicRange#DEFAULT}.
 */
public final class DefaultDynamicRangeProfiles implements DynamicRangeSource {

    public static final CompatBridge defaultProfilesHolder =
            new CompatBridge(28, new DefaultDynamicRangeProfiles());

    /**
     * Shared immutable one-element set returned by both query methods.
     */
    public static final Set<DynamicRange> defaultRanges =
            Collections.singleton(DynamicRange.DEFAULT);

    /** {@inheritDoc} */
    @Override
    public DynamicRangeProfiles getProfiles() {
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public Set<DynamicRange> getRequestConstraints(DynamicRange dynamicRange) {
        // Any range other than DEFAULT fails the AppUtils.checkArgument check, with the range
        // named in the message.
        boolean supported = DynamicRange.DEFAULT.equals(dynamicRange);
        AppUtils.checkArgument("DynamicRange is not supported: " + dynamicRange, supported);

        return defaultRanges;
    }

    /** Gets the supported dynamic range list. */
    @Override
    public Set<DynamicRange> getSupportedRanges() {
        return defaultRanges;
    }
}
