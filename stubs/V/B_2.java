// Stand-in for androidx.compose.animation.ContentTransform under its minified name; AnimatedContent shows the target at once, so the transform is not used.
package V;

public final class B_2 {
    public B_2(M_2 targetContentEnter, N_2 initialContentExit) {
    }
}
