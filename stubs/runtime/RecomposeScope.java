// Stand-in for the Compose runtime's RecomposeScope; endRestartGroup returns null, since a state write recomposes from the root.
package runtime;

public class RecomposeScope {
    public Object block;
}
