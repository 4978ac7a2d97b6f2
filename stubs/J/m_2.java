// Stand-in for CameraX's SurfaceOutput under its minified name.
package J;

public final class m_2 {
    public void close() {
    }
}
