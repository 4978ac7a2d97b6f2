// Stand-in for CameraX's ImageOutputConfig: the config of a use case that outputs images.
package cameraconfig;

public interface ImageOutputConfig {
    /** Checks the target resolution options; the stand-in configs set none, so nothing can conflict. */
    static void validateConfig(ImageOutputConfig config) {
    }
}
