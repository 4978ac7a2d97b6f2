// Stand-in for CameraX's CaptureSession under its minified name; the stand-in device opens no sessions.
package s;

public final class M_2 {
    /** The lock. */
    public final Object a = new Object();
    /** The session opener. */
    public final Opener d = new Opener();
    /** The state. */
    public int i;

    /** Finishes closing. */
    public void d() {
    }

    public static final class Opener {
        /** Stops opening. */
        public void q() {
        }
    }
}
