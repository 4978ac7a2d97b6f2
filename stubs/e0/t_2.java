// Stand-in for CameraX's CameraCoordinator under its minified name.
package e0;

public final class t_2 {
    /** The camera operating mode; 2 is concurrent. */
    public int c;
}
