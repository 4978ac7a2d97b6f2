// Stand-in for androidx.compose.animation.SplineBasedFloatDecayAnimationSpec under a renamed name; no fling happens in the stand-in, so it keeps nothing.
package animation;

public final class DecaySpec {
    public DecaySpec(physics.OverlayHolder flingCalculator) {
    }
}
