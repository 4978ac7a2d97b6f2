// Stand-in for CameraX's ImageAnalysisConfig.
package cameraconfig;

public final class ImageAnalysisConfig implements ImageOutputConfig {
    public static final String OPTION_BACKPRESSURE_STRATEGY = "backpressureStrategy";

    /**
     * Ignores the options; CameraX's config keeps them.
     */
    public ImageAnalysisConfig(OptionsBundle options) {
    }
}
