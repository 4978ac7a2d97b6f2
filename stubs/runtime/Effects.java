// Stand-in for the Compose runtime's effect and state helpers (LaunchedEffect, DisposableEffect, SideEffect, rememberUpdatedState, CompositionLocalProvider, Updater.set); the other helper names hand on here.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    /** remember(keys) { LaunchedEffectImpl(block) }: the block restarts when a key changes. */
    public static void launchedEffect(Function2 block, Object key, Composer composer) {
        boolean changed = composer.changed(key);
        if (changed | composer.rememberedValue() == Composer.EMPTY) {
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.effectCoroutineContext(), block));
        }
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        if (changed | composer.rememberedValue() == Composer.EMPTY) {
            composer.updateRememberedValue(new Disposable(effect));
        }
    }

    public static void disposableEffectTwoKeys(Object key1, Object key2, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        if (changed | composer.rememberedValue() == Composer.EMPTY) {
            composer.updateRememberedValue(new Disposable(effect));
        }
    }

    /**
     * Runs at once, during composition; Compose's SideEffect runs only after the composition has
     * been applied.
     */
    public static void sideEffect(Function0 effect, Composer composer) {
        effect.invoke();
    }

    public static SnapshotStateKt.Impl rememberUpdated(Object value, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new SnapshotStateKt.Impl(value);
            composer.updateRememberedValue(state);
        }
        ((SnapshotStateKt.Impl) state).setValue(value);
        return (SnapshotStateKt.Impl) state;
    }

    public static void provideLocal(Map.Entry<CompositionLocal, Object> provided, Function2 content, Composer composer,
            int changed) {
        composer.provide(provided.getKey(), provided.getValue(), content, changed);
    }

    public static void set(Function2 block, Object value, Composer composer) {
        Composer.set(block, value, composer);
    }

    /**
     * The policy is ignored; Compose uses it to decide whether a write counts as a change.
     */
    public static SnapshotStateKt.Impl mutableStateOf(Object value, Object policy) {
        return new SnapshotStateKt.Impl(value);
    }

    public static SnapshotStateKt.FloatImpl mutableFloatStateOf(float value) {
        return new SnapshotStateKt.FloatImpl(value);
    }

    /** DisposableEffect: runs the effect when remembered, disposes its result when forgotten. */
    private static final class Disposable implements Composer.RememberObserver {
        private final Function1 effect;
        private s0.E_2 result;

        Disposable(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = (s0.E_2) effect.invoke(new s0.F_2());
        }

        @Override
        public void onForgotten() {
            if (result != null) {
                result.a();
            }
        }
    }
}
