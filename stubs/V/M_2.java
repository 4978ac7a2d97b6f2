// Stand-in for androidx.compose.animation.EnterTransition under its minified name.
package V;

public class M_2 {
}
