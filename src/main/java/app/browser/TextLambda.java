/*
 * Provides Function2 content slots that emit a single Text or icon from one captured string, with
 * kind choosing the form. Each body receives the composer and a changed-flags int, and skips only
 * when the flags report no change and the composer is skipping.
 */
package app.browser;

import functions.Function2;
import material.TextKt;
import runtime.ComposerImpl;
import stdlib.Unit;
import app.regex.StringOps;

public final class TextLambda implements Function2 {
    public final int kind;
    public final String text;

    public TextLambda(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                ComposerImpl composer = (ComposerImpl) obj;
                // Only the two low bits are checked: flags 2 give 2 & 3 = 2 and may skip, while 0,
                // 1 or 3 always emit the text.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The text is first passed through StringOps.take with a limit of 300. This
                    // call also sets the integer arguments 2 and 5 and flags 3120, which the plain
                    // text bodies leave at their defaults.
                    TextKt.Text(StringOps.take(this.text, 300), null, 0L, 0L, null, 0L, 0L, 2, false, 5, 0, null, null, composer2, 0, 3120, 120830);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The content description joins a fixed prefix with the entry text, so each
                    // delete icon names the specific search entry it belongs to.
                    ShareComposables.renderIcon(2131099766, "删除搜索 " + this.text, null, 0L, composer3, 0, 12);
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposerImpl composer4 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The default branch renders the same plain text as kind 0.
                    TextKt.Text(this.text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
