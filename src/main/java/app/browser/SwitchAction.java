/*
 * Function2 wrapper that lets one class stand in for six composable calls. whichAction picks the
 * callee, and arg1 and arg2 are cast to its parameter types, so a mismatched pair throws
 * ClassCastException when invoked. Case 0 calls MenuEntry, 1 BrowserSheet, 2
 * Dispatchers.tabUpdated, 3 pendingInstall, 4 extensionChanged, and any other value hostAction.
 * Flags are computed from a constant on each call; the incoming Integer is ignored beyond
 * unboxing.
 */
package app.browser;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.extension.ExtensionHost;
import app.extension2.Tab;
import app.extension3.InstalledExtension;
import app.extension3.PendingInstall;
import app.extension4.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchAction implements Function2<Composer, Integer, Unit> {
    public final int whichAction;

    public final Object arg1, arg2;

    /**
     * The first argument is discarded; only whichAction and the two object arguments are kept.
     */
    public SwitchAction(int unused, int whichAction, Object arg1, final Object arg2) {
        this.whichAction = whichAction;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Unit invoke(Composer o2, Integer o3) {
        int whichAction = this.whichAction;
        s0.p_2 composer = (s0.p_2) o2;
        ((Integer) o3).intValue();
        switch (whichAction) {
            case 0:
                final int $composer = RecomposeScopeImplKt.updateChangedFlags(1);

                BrowserComposables.MenuEntry((GridAction) this.arg1, (E0.p_2) this.arg2, composer, $composer);

                return Unit.INSTANCE;
            case 1:
                // BrowserSheet is the only branch whose flags start from 49 instead of 1.
                final int $composer2 = RecomposeScopeImplKt.updateChangedFlags(49);

                BrowserComposables.BrowserSheet((TabManager) this.arg1, (W2.a_2) this.arg2, composer, $composer2);

                return Unit.INSTANCE;
            case 2:
                final int $composer3 = RecomposeScopeImplKt.updateChangedFlags(1);

                Dispatchers.tabUpdated((ExtensionHost) this.arg1, (Tab) this.arg2, composer, $composer3);

                return Unit.INSTANCE;
            case 3:
                final int $composer4 = RecomposeScopeImplKt.updateChangedFlags(1);

                Dispatchers.pendingInstall((ExtensionHost) this.arg1, (PendingInstall) this.arg2, composer, $composer4);

                return Unit.INSTANCE;
            case 4:
                final int $composer5 = RecomposeScopeImplKt.updateChangedFlags(1);

                Dispatchers.extensionChanged((ExtensionHost) this.arg1, (InstalledExtension) this.arg2, composer, $composer5);

                return Unit.INSTANCE;
            default:
                final int $composer6 = RecomposeScopeImplKt.updateChangedFlags(1);

                Dispatchers.hostAction((ExtensionHost) this.arg1, (Function0) this.arg2, composer, $composer6);

                return Unit.INSTANCE;
        }
    }
}
