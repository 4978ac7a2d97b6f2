// Stand-in for androidx.compose.foundation.gestures.DefaultFlingBehavior under a renamed name; no fling happens in the stand-in, so it keeps nothing.
package gestures;

public final class DefaultFling {
    public DefaultFling(animation.DecaySpec flingDecay) {
    }
}
