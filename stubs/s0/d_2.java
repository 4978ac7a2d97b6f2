// Stand-in for the Compose runtime's state and effect helpers under the minified name (R Updater.set, V updateChangedFlags, K mutableStateOf, I mutableFloatStateOf, E currentCompositeKeyHash, c DisposableEffect, f LaunchedEffect, h SideEffect); hands on to runtime.Effects.
package s0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Effects;

public final class d_2 {
    public static void R(Function2 block, Object value, Composer composer) {
        Composer.set(block, value, composer);
    }

    public static int V(int flags) {
        // Returns flags unchanged, unlike Compose, which remaps their bits.
        return flags;
    }

    public static SnapshotStateKt.Impl K(Object value, Object policy) {
        // Ignores policy, unlike Compose, where it decides which writes count as changes.
        return new SnapshotStateKt.Impl(value);
    }

    public static SnapshotStateKt.FloatImpl I(float value) {
        return new SnapshotStateKt.FloatImpl(value);
    }

    public static int E(Composer composer) {
        return composer.P;
    }

    public static void c(Object key, Function1 effect, Composer composer) {
        Effects.disposableEffect(key, effect, composer);
    }

    public static void f(Function2 block, Object key, Composer composer) {
        Effects.launchedEffect(block, key, composer);
    }

    public static void h(Function0 effect, Composer composer) {
        Effects.sideEffect(effect, composer);
    }
}
