/*
 * Base wrapper for a platform output configuration, used as is below API level 28, where the
 * wrapped object is a LegacyOutputConfiguration. Subclasses override getOutput to unwrap their own
 * holder type, and getSurface2 always goes through getOutput. The physical camera id and timestamp
 * live in the legacy holder's fields.
 */
package camera.session;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

import app.util2.AppUtils;

public class OutputConfigurationWrapper
{
    public final Object wrapped;

    public OutputConfigurationWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public Object getOutput() {
        AppUtils.requireTrue(wrapped instanceof LegacyOutputConfiguration);
        return ((LegacyOutputConfiguration)wrapped).output;
    }

    public String getPhysicalCameraId() {
        return ((LegacyOutputConfiguration)wrapped).physicalCameraId;
    }

    public final Surface getSurface2() {
        return ((OutputConfiguration)getOutput()).getSurface();
    }

    public void setTimestamp(final long timestamp) {
        ((LegacyOutputConfiguration)wrapped).timestamp = timestamp;
    }

    // Mirror mode is only applied from API level 33.
    public void setMirrorMode2(final int mirrorMode) {
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality and hashing depend only on the wrapped object, so wrappers of different
        // subclasses around equal objects are equal.
        if (!(o instanceof OutputConfigurationWrapper)) {
            return false;
        }
        return Objects.equals(wrapped, ((OutputConfigurationWrapper)o).wrapped);
    }

    public void setPhysicalCameraId2(final String physicalCameraId) {
        ((LegacyOutputConfiguration)wrapped).physicalCameraId = physicalCameraId;
    }

    // The stream use case is only applied from API level 33.
    public void setStreamUseCase2(final long streamUseCase) {
    }

    @Override
    public final int hashCode() {
        return wrapped.hashCode();
    }
}
