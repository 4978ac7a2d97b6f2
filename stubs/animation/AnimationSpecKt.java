// Stand-in for androidx.compose.animation.core.AnimationSpecKt under a renamed name (tween).
package animation;

public class AnimationSpecKt {
    public static W.B_2 tween(int durationMillis, int delayMillis, W.z_2 easing, int defaults) {
        // Every argument is ignored, unlike Compose's tween.
        return new W.B_2();
    }
}
