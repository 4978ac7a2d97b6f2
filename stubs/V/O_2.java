// Stand-in for androidx.compose.animation.Fade under its minified name; the stand-in does not animate, so it keeps nothing.
package V;

public final class O_2 {
    public O_2(W.B_2 animationSpec) {
    }
}
