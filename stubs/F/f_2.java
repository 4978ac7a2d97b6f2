// Stand-in for CameraX's CameraUseCaseAdapter.CameraException under its minified name.
package F;

public final class f_2 extends Exception {
}
