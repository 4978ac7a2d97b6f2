// Stand-in for androidx.camera.core.Preview.SurfaceProvider under its minified name.
package z;

public interface W_2 {
    /** Called when a surface is requested. */
    void f(g0_2 request);
}
