// Stand-in for CameraX's ImageReaderProxy under its minified name.
package z;

public interface F_2 {
    void close();
}
