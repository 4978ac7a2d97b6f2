/*
 * Builds one of three buttons for a BrowserViewModel, chosen by kind. Kind 0 pairs
 * MenuLambdas.retryLabel with a function reference to BrowserViewModel.closeAll. Kind 1 pairs
 * MenuLambdas.pairLabel with PermissionAction code 5, and any other kind pairs
 * MenuLambdas.undoLabel with PermissionAction code 6. Every branch runs the same steps in the same
 * order: an early skip check, U with a fixed key, a reuse-or-create step for the click callback,
 * p(false), then ButtonKt.f.
 */
package app.browser;

import core.Unit;
import app.browser.focus.FocusActionTask;
import functions.Function0;
import functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import material.ButtonKt;
import runtime.ComposerImpl;
import runtime.SlotSentinel;

public final class ActionButtons implements Function2 {
    /**
     * Selects the branch in invoke; only 0 and 1 have their own case, and every other value,
     * negatives included, takes the default branch.
     */
    public final int kind;
    public final BrowserViewModel viewModel;

    public ActionButtons(BrowserViewModel viewModel, int i1) {
        this.kind = i1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // With a second argument of 2, 2 & 3 == 2, so when B() is also true only P() runs
                // and no button is built; an argument of 3 gives 3 & 3 == 3 and always builds the
                // button.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                    return Unit.INSTANCE;
                }
                composer.U(157908632);
                BrowserViewModel b1 = this.viewModel;
                boolean invalid$iv = composer.h(b1);
                Object it$iv2 = composer.K();
                // The callback is rebuilt and handed to d0 when h reports true for the view model
                // or K() returns the EMPTY sentinel; otherwise the object from K() is reused as it
                // is.
                if (invalid$iv || it$iv2 == SlotSentinel.EMPTY) {
                    it$iv2 = new FocusActionTask(0, b1, BrowserViewModel.class, "closeAll", "closeAll()V", 0, 11);
                    composer.d0(it$iv2);
                }
                FunctionReference closeAll = (FunctionReference) it$iv2;
                // In every branch p(false) pairs with the U call above and runs before ButtonKt.f.
                composer.p(false);
                ButtonKt.f((Function0) closeAll, null, false, null, null, null, MenuLambdas.retryLabel, composer, 805306368, 510);
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                    return Unit.INSTANCE;
                }
                composer2.U(157910790);
                BrowserViewModel b12 = this.viewModel;
                boolean z = composer2.h(b12);
                Object o = composer2.K();
                if (z || o == SlotSentinel.EMPTY) {
                    o = new PermissionAction(b12, 5);
                    composer2.d0(o);
                }
                Function0 onClick = (Function0) o;
                composer2.p(false);
                ButtonKt.f(onClick, null, false, null, null, null, MenuLambdas.pairLabel, composer2, 805306368, 510);
                return Unit.INSTANCE;
            default:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                    return Unit.INSTANCE;
                }
                composer3.U(696554883);
                BrowserViewModel b13 = this.viewModel;
                boolean invalid$iv2 = composer3.h(b13);
                Object it$iv3 = composer3.K();
                if (invalid$iv2 || it$iv3 == SlotSentinel.EMPTY) {
                    it$iv3 = new PermissionAction(b13, 6);
                    composer3.d0(it$iv3);
                }
                Function0 onClick2 = (Function0) it$iv3;
                composer3.p(false);
                ButtonKt.f(onClick2, null, false, null, null, null, MenuLambdas.undoLabel, composer3, 805306368, 510);
                return Unit.INSTANCE;
        }
    }
}
