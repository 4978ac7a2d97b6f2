// Stand-in for the Compose runtime's RecomposeScope under another name; endRestartGroup returns null, since a state write recomposes from the root.
package s0;

public class j0_2 extends runtime.RestartScope {
    public Object d;
}
