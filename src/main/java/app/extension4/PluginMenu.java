/*
 * Emits the three entries of a plugin menu, labelled by PageMenuKeys.itemE, itemF and itemG, each
 * with a click handler built by BrowserAction with codes 19, 20 and 21. Every handler receives the
 * shared expanded state. The first also gets the selected-plugin state, the second the navigator
 * and the third the ExtensionHost.
 */
package app.extension4;

import app.extension.ExtensionHost;

import app.regex.BrowserAction;

import s0.P_2;
import s0.V_2;

import d.Navigator;

import W2.Function0;
import W2.Function3;

import K2.Unit;

public final class PluginMenu implements Function3 {
    public final Navigator $navController;
    public final ExtensionHost $viewModel;
    public final V_2 expanded$delegate;
    public final V_2 $selectedPlugin$delegate;

    public PluginMenu(Navigator navigator, ExtensionHost viewModel, V_2 mutableState, V_2 mutableState2) {
        this.$navController = navigator;
        this.$viewModel = viewModel;
        this.expanded$delegate = mutableState;
        this.$selectedPlugin$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        s0.p_2 composer = (s0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // The entries are emitted unless the flags masked with 17 equal 16 and composer.B()
        // returns true; flags of 16 are one such case, and then composer.P() is called instead.
        if ((intValue & 17) != 16 || !composer.B()) {
            A0.c_2 composableLambda = PageMenuKeys.itemE;
            composer.U(26252586);
            Object rememberedValue = composer.K();
            P_2 emptyValue = s0.l_2.a;
            // This handler captures only the two state holders, so it is built once, when the
            // stored value is s0.l_2.a, and is never rebuilt on later passes.
            if (rememberedValue == emptyValue) {
                rememberedValue = new BrowserAction(19, this.expanded$delegate, this.$selectedPlugin$delegate);
                composer.d0(rememberedValue);
            }
            composer.p(false);
            p0.l_2.b(composableLambda, (Function0) rememberedValue, null, null, false, null, null, composer, 54, 508);

            A0.c_2 composableLambda2 = PageMenuKeys.itemF;
            composer.U(26255587);
            boolean changed = composer.h(this.$navController);
            Object rememberedValue2 = composer.K();
            // The handler is rebuilt whenever composer.h reports a different navigator, so it
            // never keeps an older one.
            if (changed || rememberedValue2 == emptyValue) {
                rememberedValue2 = new BrowserAction(20, this.$navController, this.expanded$delegate);
                composer.d0(rememberedValue2);
            }
            composer.p(false);
            p0.l_2.b(composableLambda2, (Function0) rememberedValue2, null, null, false, null, null, composer, 6, 508);

            A0.c_2 composableLambda3 = PageMenuKeys.itemG;
            composer.U(26261238);
            boolean changed2 = composer.h(this.$viewModel);
            Object rememberedValue3 = composer.K();
            if (changed2 || rememberedValue3 == emptyValue) {
                rememberedValue3 = new BrowserAction(21, this.$viewModel, this.expanded$delegate);
                composer.d0(rememberedValue3);
            }
            composer.p(false);
            p0.l_2.b(composableLambda3, (Function0) rememberedValue3, null, null, false, null, null, composer, 6, 508);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
