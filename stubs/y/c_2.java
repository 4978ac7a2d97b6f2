// Stand-in for a CameraX camera control (TorchControl) under its minified name.
package y;

import java.util.concurrent.Executor;

public final class c_2 {
    /** Whether the control is active. */
    public boolean a;
    /** Whether an update waits for the control to become active. */
    public boolean b;
    public s.i_2 c;
    public Executor d;
    /** The completer of the pending request. */
    public D1.i_2 g;
}
