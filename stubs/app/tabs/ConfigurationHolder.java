// Stand-in for the configuration-change value a Jetpack listener receives, under the name the code uses.
package app.tabs;

public final class ConfigurationHolder {
}
