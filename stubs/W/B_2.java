// Stand-in for androidx.compose.animation.core.FiniteAnimationSpec under its minified name; animations jump to their target, so a spec keeps nothing.
package W;

public class B_2 {
}
