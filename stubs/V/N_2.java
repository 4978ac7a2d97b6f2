// Stand-in for androidx.compose.animation.ExitTransitionImpl under its minified name.
package V;

public final class N_2 {
    /**
     * Drops the data; Compose's ExitTransitionImpl keeps it.
     */
    public N_2(X_2 data) {
    }
}
