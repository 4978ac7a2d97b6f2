// Stand-in for an R8-merged class under its minified name; its Compose part is PressInteractionKt (m: collectIsPressedAsState), a subtype of pressing.PressStates.
package C;

public class e_2 extends pressing.PressStates {
    /** CameraX's CallbackToFutureAdapter.getFuture, merged in here. */
    public static futures.FutureResult w(concurrent.FutureAdapter.Resolver resolver) {
        return concurrent.FutureAdapter.getFuture(resolver);
    }

    /** CameraX's Logger.w, merged in here. */
    public static void W(String tag, String message, Throwable failure) {
        android.util.Log.w(tag, message, failure);
    }

    public static androidx.compose.runtime.MutableState m(interaction.InteractionSource interactionSource,
            androidx.compose.runtime.Composer composer) {
        return collectIsPressedAsState(interactionSource, composer);
    }
}
