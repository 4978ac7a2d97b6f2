/*
 * Builds the content of the two buttons in the site consent dialog, chosen by kind. The
 * TabManager-first constructor gives kind 0, a button labelled closeAllLabel that runs
 * DialogAction kind 1. The SiteConsent-first constructor gives kind 1, a button labelled
 * restoreHint that runs DialogAction kind 3. In each call the click action is stored in the
 * composer slot between U and p(false) and reused until a captured object changes.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConsentButtons implements Function2 {
    public final int kind;
    public final TabManager browser;
    public final SiteConsent consent;

    /**
     * Argument order alone selects the kind, so swapping the arguments swaps which button is
     * drawn.
     */
    public ConsentButtons(TabManager tabManager, SiteConsent siteConsent) {
        this.kind = 0;
        this.browser = tabManager;
        this.consent = siteConsent;
    }

    public ConsentButtons(SiteConsent siteConsent, TabManager tabManager) {
        this.kind = 1;
        this.consent = siteConsent;
        this.browser = tabManager;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                s0.p_2 composer = (s0.p_2) p1;
                // When the low two bits of p2 equal 2 and composer.B() is true, only composer.P()
                // runs and nothing is emitted. For example, a p2 of 6 gives 6 & 3 = 2.
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-1346800959);
                    TabManager browser = this.browser;
                    boolean changedInstance = composer.h(browser);
                    SiteConsent consent = this.consent;
                    // The bitwise | makes composer.h run for both objects, so each is checked even
                    // when the first reports a change.
                    boolean changed = changedInstance | composer.h(consent);
                    Object rememberedValue = composer.K();
                    // The action is rebuilt when either object changed or the slot still holds the
                    // empty marker s0.l_2.a. Otherwise the stored DialogAction is reused.
                    if (changed || rememberedValue == s0.l_2.a) {
                        rememberedValue = new DialogAction(browser, consent, 1);
                        composer.d0(rememberedValue);
                    }
                    Function0 block = (Function0) rememberedValue;
                    composer.p(false);
                    // 805306368 and 510 are passed unchanged with the block and label. The other
                    // arguments are left as null or false.
                    p0.l0_2.f(block, null, false, null, null, null, DialogLambdas.closeAllLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                s0.p_2 composer = (s0.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // Same flow as kind 0, but with its own group key, the objects checked in the
                    // reverse order, and DialogAction kind 3.
                    composer.U(-1346790851);
                    SiteConsent value = this.consent;
                    boolean changed2 = composer.h(value);
                    TabManager tabManager = this.browser;
                    boolean changedInstance = changed2 | composer.h(tabManager);
                    Object rememberedValue2 = composer.K();
                    if (changedInstance || rememberedValue2 == s0.l_2.a) {
                        rememberedValue2 = new DialogAction(value, tabManager, 3);
                        composer.d0(rememberedValue2);
                    }
                    Function0 block = (Function0) rememberedValue2;
                    composer.p(false);
                    p0.l0_2.f(block, null, false, null, null, null, DialogLambdas.restoreHint, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
