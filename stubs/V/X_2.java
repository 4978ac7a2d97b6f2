// Stand-in for androidx.compose.animation.TransitionData under its minified name; the stand-in does not animate, so it keeps nothing.
package V;

public final class X_2 {
    public X_2(O_2 fade, Object slide, Object changeSize, Object scale, Object effects, int defaults) {
    }
}
