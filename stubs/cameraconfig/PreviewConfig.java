// Stand-in for CameraX's PreviewConfig.
package cameraconfig;

public final class PreviewConfig implements ImageOutputConfig {
    /**
     * Ignores the options; CameraX's PreviewConfig keeps them.
     */
    public PreviewConfig(OptionsBundle options) {
    }
}
