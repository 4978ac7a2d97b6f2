// Stand-in for androidx.compose.animation.EnterExitTransitionKt under its minified name (a = fadeIn).
package V;

public final class H_2 {
    public static M_2 a(W.B_2 animationSpec, int defaults) {
        // Ignores its arguments and returns an empty M_2; Compose's fadeIn builds a fade from
        // them.
        return new M_2();
    }
}
