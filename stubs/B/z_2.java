// Stand-in for CameraX's CameraInternal under its minified name.
package B;

public interface z_2 {
}
