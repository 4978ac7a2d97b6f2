/*
 * Output configuration wrapper whose wrapped object is an ExtensionHost holding the platform
 * OutputConfiguration. getOutput unwraps the host, and the inherited getSurface2 relies on it. The
 * timestamp is stored on the host, while the physical camera id is written to the platform object
 * but always read back as null.
 */
package camera.session;

import android.hardware.camera2.params.OutputConfiguration;

import app.util2.AppUtils;

/** OutputConfiguration wrapper for API level 28 [Pie]. */
public class ApiLevel28OutputConfiguration extends OutputConfigurationWrapper
{
    public ApiLevel28OutputConfiguration(Object wrapped) {
        super(wrapped);
    }

    @Override
    public Object getOutput() {
        AppUtils.requireTrue(wrapped instanceof ExtensionHost);
        return ((ExtensionHost)wrapped).output;
    }

    @Override
    public final String getPhysicalCameraId() {
        return null;
    }

    @Override
    public void setTimestamp(final long timestamp) {
        ((ExtensionHost)wrapped).timestamp = timestamp;
    }

    @Override
    public final void setPhysicalCameraId2(final String physicalCameraId) {
        ((OutputConfiguration)getOutput()).setPhysicalCameraId(physicalCameraId);
    }
}
