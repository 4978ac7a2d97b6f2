// Stand-in for androidx.compose.animation.AnimatedContentTransitionScope under its minified name.
package V;

public interface p_2 {
}
