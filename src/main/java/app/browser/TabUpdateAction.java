/*
 * Lets BrowserComposables.AddressBar run as a Function2 that takes a Composer and an Integer,
 * passing the captured controller, showCurrentUrl flag and address-text callback. The fourth
 * constructor argument is not stored.
 */
package app.browser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Wraps AddressBar to allow usage as Function2<Composer, Integer, Unit>.
public final class TabUpdateAction implements Function2<Composer, Integer, Unit> {
    public final TabManager controller;
    public final boolean showCurrentUrl;
    public final Function1 changeAddressText;

    public TabUpdateAction(TabManager controller, boolean showCurrentUrl, Function1 changeAddressText, int unused) {
        this.controller = controller;
        this.showCurrentUrl = showCurrentUrl;
        this.changeAddressText = changeAddressText;
    }

    @Override
    public final Unit invoke(Composer composer, Integer composerChanged) {
        s0.p_2 composer2 = (s0.p_2) composer;
        composerChanged.intValue();

        // Flags come from the fixed value 385, not from the incoming Integer, so every call passes
        // the same flags.
        final int $composer = RecomposeScopeImplKt.updateChangedFlags(385);

        BrowserComposables.AddressBar(controller, showCurrentUrl, (W2.c_2) changeAddressText, composer2, $composer);

        return Unit.INSTANCE;
    }
}
