/*
 * Lets ShareComposables.renderMenuItem run as a Function2 that takes a Composer and an Integer.
 * invoke forwards the captured int, string, boolean and Function0 callback, plus the stored mask,
 * with the Composer it receives.
 */
package app.browser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Wraps ShareComposables.renderMenuItem to allow usage as Function2<Composer, Integer, Unit>.
public final class RetryAction implements Function2<Composer, Integer, Unit> {
    public final int lazyListState;
    public final String topReached;
    public final boolean height;
    public final Function0 callback;
    public final int esque;
    public final int mask;

    public RetryAction(int lazyListState, String topReached, boolean height, Function0 callback, int esque, int mask) {
        this.lazyListState = lazyListState;
        this.topReached = topReached;
        this.height = height;
        this.callback = callback;
        this.esque = esque;
        this.mask = mask;
    }

    @Override
    public final Unit invoke(Composer o2, Integer o3) {
        Composer composer = (Composer) o2;
        ((Integer) o3).intValue();

        // Flags derive from esque with bit 0 set rather than from the Integer argument, so a
        // different Integer changes nothing.
        final int $composer = RecomposeScopeImplKt.updateChangedFlags(this.esque | 0x1);

        ShareComposables.renderMenuItem(
                this.lazyListState,
                this.topReached,
                this.height,
                (functions.Function0) this.callback,
                (runtime.Composer) composer,
                $composer,
                this.mask);

        return Unit.INSTANCE;
    }
}
