// Stand-in for CameraX's helpers for CaptureSession states under its minified name.
package s;

public final class t_2 {
    /** The number of a state. */
    public static int f(int state) {
        return state;
    }

    /** The name of a state. */
    public static String h(int state) {
        return "state " + state;
    }
}
