// Stand-in for the parameters CameraX's OutputConfigurationCompat keeps below API level 28.
package camera.session;

public class LegacyOutputConfiguration {
    public final Object output;
    public String physicalCameraId;
    /** The dynamic range profile. */
    public long timestamp;

    public LegacyOutputConfiguration(Object output) {
        this.output = output;
    }
}
