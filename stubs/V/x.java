// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its minified name.
package V;

public interface x {
}
