/*
 * Lets BrowserComposables.SuggestionItem run as a plain Function2 that takes a Composer and an
 * Integer. The constructor captures an AddressRow, its text, two Function0 callbacks, a
 * ComposableLambda and two ints. Each invoke passes all of them back to SuggestionItem with the
 * Composer it receives, so the same row can be drawn again without its caller resupplying the
 * arguments.
 */
package app.browser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Wraps SuggestionItem to allow usage as Function2<Composer, Integer, Unit>.
public final class AddressBarAction implements Function2<Composer, Integer, Unit> {
    public final AddressRow tab;
    public final String text;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final ComposableLambda focus;
    public final int flags;
    public final int mask;

    public AddressBarAction(AddressRow tab, String text, Function0 onSubmit, Function0 onCancel, ComposableLambda focus, int flags, int mask) {
        this.tab = tab;
        this.text = text;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
        this.focus = focus;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Unit invoke(Composer o2, Integer o3) {
        // The Composer must be an s0.p_2, or the cast throws ClassCastException before anything is
        // drawn.
        s0.p_2 composer = (s0.p_2) o2;
        ((Integer) o3).intValue();

        // Flags are derived from the stored flags with bit 0 set, not from the incoming Integer,
        // so every call passes the same flags.
        final int $composer = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);

        BrowserComposables.SuggestionItem(
                this.tab,
                this.text,
                (W2.a_2) this.onSubmit,
                (W2.a_2) this.onCancel,
                (A0.c_2) this.focus,
                composer,
                $composer,
                this.mask);

        return Unit.INSTANCE;
    }
}
