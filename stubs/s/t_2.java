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

    /** An R8 string outline placed here: prefix, number, suffix. */
    public static String c(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
