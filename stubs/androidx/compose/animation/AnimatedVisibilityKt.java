// Stand-in for androidx.compose.animation.AnimatedVisibilityKt (AnimatedVisibility): the content is shown or left out at once, without animation.
package androidx.compose.animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class AnimatedVisibilityKt {
    private static final V.x SCOPE = new V.x() {
    };

    public static void AnimatedVisibility(boolean visible, Function3 content, Composer composer) {
        composer.U(visible ? 1 : 0);
        if (visible) {
            content.invoke(SCOPE, composer, 0);
        }
        composer.p(false);
    }
}
