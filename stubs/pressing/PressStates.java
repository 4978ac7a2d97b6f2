// Stand-in for androidx.compose.foundation.interaction.PressInteractionKt under a renamed name: nothing is ever pressed in the stand-in, so the state stays false.
package pressing;

import androidx.compose.runtime.SnapshotStateKt;

public class PressStates {
    /**
     * Ignores the source and makes a fresh, unremembered state on each call.
     */
    public static androidx.compose.runtime.MutableState collectIsPressedAsState(
            interaction.InteractionSource interactionSource, androidx.compose.runtime.Composer composer) {
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, null);
    }
}
