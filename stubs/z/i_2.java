// Stand-in for androidx.camera.core.SurfaceRequest.Result under its minified name.
package z;

public final class i_2 {
}
