// Stand-in for CameraX's OutputConfigurationCompat under the name the code uses: holds its API-level wrapper.
package camera.session;

public final class OutputConfigurationHolder {
    public final OutputConfigurationWrapper wrapper;

    public OutputConfigurationHolder(OutputConfigurationWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OutputConfigurationHolder && wrapper.equals(((OutputConfigurationHolder) o).wrapper);
    }

    @Override
    public int hashCode() {
        return wrapper.hashCode();
    }
}
