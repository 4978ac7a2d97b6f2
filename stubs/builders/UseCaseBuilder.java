// Stand-in for the builders of CameraX's Preview and ImageAnalysis, merged under the name the code uses.
package builders;

public final class UseCaseBuilder {
    /**
     * The kind is ignored and nothing builds.
     */
    public final cameraconfig.OptionsBundle mutableConfig = new cameraconfig.OptionsBundle();

    public UseCaseBuilder(int kind) {
    }
}
