// Stand-in for a Jetpack Consumer of configuration-change values, under the name the code uses.
package app.tabs;

public interface ConfigurationListener {
    void accept(ConfigurationHolder holder);
}
