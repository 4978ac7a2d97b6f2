// Stand-in for androidx.compose.animation.core.AnimateAsStateKt under its minified name (b: animateFloatAsState); a subtype of animation.AnimateAsStateKt.
package W;

public final class h_2 extends animation.AnimateAsStateKt {
    public static androidx.compose.runtime.MutableState b(float targetValue, B_2 animationSpec, String label,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return animateFloatAsState(targetValue, animationSpec, label, composer, changed, defaults);
    }
}
