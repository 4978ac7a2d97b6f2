// Stand-in for the Compose runtime's RecomposeScope under another name; endRestartGroup returns null, since a state write recomposes from the root.
package runtime;

public class CompositionData extends s0.j0_2 {
    public Object updateScope;
}
