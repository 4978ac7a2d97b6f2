// Stand-in for the listener a CameraX camera control runs once an update is applied, under its minified name.
package s;

public final class k_2 implements Runnable {
    private final y.c_2 control;

    public k_2(int kind, y.c_2 control) {
        this.control = control;
    }

    /** Completes the pending request. */
    @Override
    public void run() {
        D1.i_2 completer = control.g;
        if (completer != null) {
            completer.a(null);
            control.g = null;
        }
    }
}
