// Stand-in for a camera2 library interface under its minified name; CompatBridge implements it and no code calls it.
package app.compat.bridge;

public interface e_2 {
}
