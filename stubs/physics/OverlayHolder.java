// Stand-in for androidx.compose.animation.SplineBasedDecayAnimationSpec's FlingCalculator under a renamed name; no fling happens in the stand-in, so it keeps nothing.
package physics;

public final class OverlayHolder {
    public OverlayHolder(unit.ScreenDensity density) {
    }
}
