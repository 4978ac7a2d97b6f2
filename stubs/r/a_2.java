// Stand-in for CameraX's Config under its minified name.
package r;

public interface a_2 {
}
