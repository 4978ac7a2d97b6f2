// Stand-in for androidx.compose.animation.AnimatedContentScope under a renamed name.
package animation;

public interface AnimatedContentScope extends V.x {
}
