// Stand-in for androidx.compose.animation.core.AnimationSpecKt under its minified name (l = tween, k = spring); a subtype of animation.AnimationSpecKt.
package W;

public final class e_2 extends animation.AnimationSpecKt {
    public static B_2 l(int durationMillis, int delayMillis, z_2 easing, int defaults) {
        return tween(durationMillis, delayMillis, easing, defaults);
    }

    public static B_2 k(int defaults, Object visibilityThreshold) {
        // Ignores its arguments and returns an empty spec; Compose's spring builds a SpringSpec
        // from them.
        return new B_2();
    }
}
