/*
 * Lets ShareComposables.renderIcon run as a Function2 that takes a Composer and an Integer. invoke
 * forwards the int, URL, Modifier and long captured at construction, plus the stored mask, with
 * the Composer it receives.
 */
package app.browser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Wraps ShareComposables.renderIcon to allow usage as Function2<Composer, Integer, Unit>.
public final class PageAction implements Function2<Composer, Integer, Unit> {
    public final int lazyListState;
    public final String url;
    public final Modifier options;
    public final long timeout;
    public final int esque;
    public final int mask;

    public PageAction(int lazyListState, String url, Modifier options, long timeout, int esque, int mask) {
        this.lazyListState = lazyListState;
        this.url = url;
        this.options = options;
        this.timeout = timeout;
        this.esque = esque;
        this.mask = mask;
    }

    @Override
    public final Unit invoke(Composer o2, Integer o3) {
        Composer composer = (Composer) o2;
        ((Integer) o3).intValue();

        // Flags come from the stored esque value with bit 0 set, never from the Integer argument,
        // so every call gets the same flags.
        final int $composer = RecomposeScopeImplKt.updateChangedFlags(this.esque | 0x1);

        ShareComposables.renderIcon(
                this.lazyListState,
                this.url,
                (ui.Modifier) this.options,
                this.timeout,
                (runtime.Composer) composer,
                $composer,
                this.mask);

        return Unit.INSTANCE;
    }
}
