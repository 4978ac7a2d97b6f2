// Stand-in for androidx.compose.animation.core.AnimateAsStateKt under a renamed name: the animation jumps to its target, so the state holds the target value.
package animation;

import androidx.compose.runtime.SnapshotStateKt;

public class AnimateAsStateKt {
    public static androidx.compose.runtime.MutableState animateFloatAsState(float targetValue, W.B_2 animationSpec,
            String label, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // animationSpec and label are ignored, unlike in Compose.
        return SnapshotStateKt.mutableStateOf(targetValue, null);
    }
}
