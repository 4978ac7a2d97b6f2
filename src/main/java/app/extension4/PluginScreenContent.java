/*
 * Two composable bodies selected by $r8$classId. Id 0 draws the extensions screen: back presses go
 * to ActionTask code 13. It shows the detail view for the extension whose id is in keyFlag, or the
 * host view with ActionTask code 14 when keyFlag is null or names no installed extension. Any
 * other id draws one l0_2.f control labelled PageMenuKeys.itemAh, whose handler is ActionTask code
 * 15.
 */
package app.extension4;

import app.extension.ActionTask;
import app.extension.ExtensionHost;

import app.util2.AppUtils;

import p0.l0_2;

import s0.P_2;

import app.extension3.InstalledExtension;

import W2.Function0;
import W2.Function2;

import K2.Unit;

public final class PluginScreenContent implements Function2 {
    /**
     * 0 selects the screen body; any other value selects the single control.
     */
    public final int $r8$classId;
    public final ExtensionHost $viewModel;

    public PluginScreenContent(ExtensionHost viewModel, int i) {
        this.$r8$classId = i;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InstalledExtension extension;
        switch (this.$r8$classId) {
            case 0:
                s0.p_2 composer = (s0.p_2) obj;
                // Flags whose low two bits are binary 10, with composer.B() true, skip via
                // composer.P(); other values, such as 0 or 3, compose the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-400740354);
                    ExtensionHost extensionHost = this.$viewModel;
                    boolean changed = composer.h(extensionHost);
                    Object rememberedValue = composer.K();
                    P_2 emptyValue = s0.l_2.a;
                    if (changed || rememberedValue == emptyValue) {
                        rememberedValue = new ActionTask(extensionHost, 13);
                        composer.d0(rememberedValue);
                    }
                    composer.p(false);
                    AppUtils.BackHandlerComposable(false, (Function0) rememberedValue, composer, 0);
                    // keyFlag holds the id of the extension to show; an id that findExtension no
                    // longer resolves falls back to the host view instead of failing.
                    String str = (String) extensionHost.keyFlag.getValue();
                    if (str != null) {
                        extension = extensionHost.findExtension(str);
                    } else {
                        extension = null;
                    }
                    if (extension != null) {
                        composer.U(-400735422);
                        Dispatchers.extensionChanged(extensionHost, extension, composer, 0);
                    } else {
                        composer.U(-400734359);
                        composer.U(-400733367);
                        boolean changed2 = composer.h(extensionHost);
                        Object rememberedValue2 = composer.K();
                        if (changed2 || rememberedValue2 == emptyValue) {
                            rememberedValue2 = new ActionTask(extensionHost, 14);
                            composer.d0(rememberedValue2);
                        }
                        composer.p(false);
                        Dispatchers.hostAction(extensionHost, (Function0) rememberedValue2, composer, 0);
                    }
                    composer.p(false);
                }
                return Unit.INSTANCE;
            default:
                s0.p_2 composer2 = (s0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    composer2.U(-1150004965);
                    ExtensionHost extensionHost2 = this.$viewModel;
                    boolean changed3 = composer2.h(extensionHost2);
                    Object rememberedValue3 = composer2.K();
                    // The stored ActionTask is reused unless composer.h reports a different host,
                    // so the handler stays bound to the current ExtensionHost.
                    if (changed3 || rememberedValue3 == s0.l_2.a) {
                        rememberedValue3 = new ActionTask(extensionHost2, 15);
                        composer2.d0(rememberedValue3);
                    }
                    composer2.p(false);
                    l0_2.f((Function0) rememberedValue3, null, false, null, null, null, PageMenuKeys.itemAh, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
