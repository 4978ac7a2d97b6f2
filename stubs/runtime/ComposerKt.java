// Stand-in for the Compose runtime's effect, state and Updater helpers under a renamed name; hands on to runtime.Effects.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Effects;

public final class ComposerKt {
    public static void launchedEffect(Function2 block, Object key, Composer composer) {
        Effects.launchedEffect(block, key, composer);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        Effects.sideEffect(effect, composer);
    }

    /**
     * The policy is ignored, unlike Compose's mutableStateOf.
     */
    public static SnapshotStateKt.Impl mutableStateOf(Object value, Object policy) {
        return new SnapshotStateKt.Impl(value);
    }

    public static SnapshotStateKt.FloatImpl mutableFloatStateOf(float value) {
        return new SnapshotStateKt.FloatImpl(value);
    }

    public static void set(Function2 block, Object value, Composer composer) {
        Composer.set(block, value, composer);
    }

    /**
     * Hands on to set, so the block also runs on insertion; Compose's Updater.update skips it
     * then.
     */
    public static void update(Function2 block, Object value, Composer composer) {
        Composer.set(block, value, composer);
    }
}
