// Stand-in for CameraX's InputConfigurationCompat under the name the code uses.
package camera.session;

import android.hardware.camera2.params.InputConfiguration;

public final class InputConfigHolder {
    public final Wrapper wrapper;

    private InputConfigHolder(InputConfiguration platform) {
        wrapper = new Wrapper(platform);
    }

    /** Null for a null configuration. */
    public static InputConfigHolder wrap(InputConfiguration platform) {
        return platform == null ? null : new InputConfigHolder(platform);
    }

    public static final class Wrapper {
        public final InputConfiguration platform;

        Wrapper(InputConfiguration platform) {
            this.platform = platform;
        }
    }
}
