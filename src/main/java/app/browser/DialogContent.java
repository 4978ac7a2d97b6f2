/*
 * Collects small Compose content bodies and one drag handler, chosen by kind and all driven by the
 * single target object. Kinds 0 and the default show text from a BrowserMessage or MenuItem2, and
 * kind 1 renders the ShareComposables toolbar for the activity's browser. Kinds 2 and 4 show icons
 * whose content descriptions join a fixed prefix with an AddressRow value or a TabState title.
 * Kind 3 is a drag callback that adds each drag amount to a MutableFloatState.
 */
package app.browser;

import animation.AnimationConfig;
import core.Unit;
import functions.Function2;
import jvm.Intrinsics;
import material.IconKt;
import material.TextKt;
import app.extension2.MenuItem2;
import pointer.PointerInputChange;
import res.Closeables;
import runtime.ComposerImpl;
import runtime.MutableFloatState;
import ui.ModifierCompanion;

import re.inc.kongjing.browser.MainActivity;

public final class DialogContent implements Function2 {
    public final int kind;
    public final Object target;

    public DialogContent(int i1, Object obj) {
        this.kind = i1;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // When (arg & 3) == 2 and B() is true, only P() runs and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    BrowserMessage message = (BrowserMessage) this.target;
                    TextKt.b(message.text, null, 0L, 0L, null, 0L, 0L, 2, false, 3, 0, null, null, composer, 0, 3120, 120830);
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    ShareComposables.renderToolbar(((MainActivity) this.target).getBrowser(), composer2, 0);
                }
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composerr = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composerr.B()) {
                    composerr.P();
                } else {
                    // The content description is rebuilt on each pass from the row's value, so it
                    // always names the current row.
                    IconKt.a(Closeables.painterResource(2131099753, 0, composerr), "填入 " + ((AddressRow) this.target).value, androidx.compose.foundation.layout.c_2.i(ModifierCompanion.INSTANCE, 20), 0L, composerr, 384, 8);
                }
                return Unit.INSTANCE;
            case 3:
                // Unlike the other branches, this one receives a PointerInputChange and a Number
                // for the drag amount, not a composer and flags.
                PointerInputChange change = (PointerInputChange) obj;
                float dragAmount = ((Number) obj2).floatValue();
                Intrinsics.checkNotNullParameter(change, "change");
                change.a();
                AnimationConfig animationConfig = TabCarousel.animationConfig;
                MutableFloatState scrollState = (MutableFloatState) this.target;
                // The new value is g() plus dragAmount with no limit applied here. For example, a
                // g() of 120 and a drag of -30 passes 90 to h(), and repeated drags can go below
                // 0.
                float newValue$iv2 = scrollState.g() + dragAmount;
                scrollState.h(newValue$iv2);
                return Unit.INSTANCE;
            case 4:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // Each tab gets its own description by appending getTitle() to the fixed
                    // prefix.
                    IconKt.a(Closeables.painterResource(2131099766, 0, composer3), "关闭 " + ((TabState) this.target).getTitle(), androidx.compose.foundation.layout.c_2.i(ModifierCompanion.INSTANCE, 16), 0L, composer3, 384, 8);
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer4 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    TextKt.b(((MenuItem2) this.target).title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
