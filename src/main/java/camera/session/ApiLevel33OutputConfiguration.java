/*
 * Output configuration wrapper that holds the platform OutputConfiguration directly instead of
 * through a host object. Setters forward straight to the platform: the timestamp value goes to
 * setDynamicRangeProfile. Mirror mode and stream use case, which the base class ignores, are
 * applied here.
 */
package camera.session;

import android.hardware.camera2.params.OutputConfiguration;

import app.util2.AppUtils;

/** OutputConfiguration wrapper for API level 33 (TIRAMISU). */
public final class ApiLevel33OutputConfiguration extends ApiLevel28OutputConfiguration
{
    public ApiLevel33OutputConfiguration(Object wrapped) {
        super(wrapped);
    }

    @Override
    public final Object getOutput() {
        AppUtils.requireTrue(wrapped instanceof OutputConfiguration);
        return wrapped;
    }

    @Override
    public final void setTimestamp(final long timestamp) {
        ((OutputConfiguration)getOutput()).setDynamicRangeProfile(timestamp);
    }

    @Override
    public final void setMirrorMode2(final int mirrorMode) {
        ((OutputConfiguration)getOutput()).setMirrorMode(mirrorMode);
    }

    @Override
    public final void setStreamUseCase2(final long streamUseCase) {
        // -1 is treated as no stream use case, so the platform value is left untouched.
        if (streamUseCase == -1L) {
            return;
        }
        Object output = getOutput();
        ((OutputConfiguration)output).setStreamUseCase(streamUseCase);
    }
}
