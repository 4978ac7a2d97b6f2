// Stand-in for the parameters CameraX's OutputConfigurationCompat keeps at API levels 28 to 32, under the name the
// code uses.
package camera.session;

public final class ExtensionHost extends LegacyOutputConfiguration {
    public ExtensionHost(Object output) {
        super(output);
    }
}
