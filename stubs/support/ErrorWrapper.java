// Stand-in for an R8-merged bag under a renamed name; its kotlin part (ResultKt.createFailure) is here and hands on to the real one.
package support;

import kotlin.ResultKt;

public final class ErrorWrapper {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    // Compose part (AnimatedContent): shows the target's content at once, in a group keyed by the target's key, so
    // a new target gets fresh state; the transition is not run.
    public static void animatedContent(Object targetState, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 transitionSpec, ui.Alignment contentAlignment, String label,
            kotlin.jvm.functions.Function1 contentKey, kotlin.jvm.functions.Function4 content,
            androidx.compose.runtime.Composer composer, int changed) {
        Object key = contentKey == null ? targetState : contentKey.invoke(targetState);
        layout.BoxKt.layout(modifier, null, composer, () -> {
            composer.U(java.util.Objects.hashCode(key));
            content.invoke(new animation.AnimatedContentScope() { }, targetState, composer, 0);
            composer.p(false);
        });
    }

    // Compose's Int.sp, handed on to units.Dimensions.
    public static long sp(int value) {
        return units.Dimensions.sp(value);
    }
}
