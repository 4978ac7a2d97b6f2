/*
 * Content rows for the extension dropdown, all built from one InstalledExtension. Kind 0 draws the
 * ellipsis icon with a description made from the extension name. Kind 1 draws the pin or unpin
 * label, depending on item.pinned. Other kinds draw a removal question that contains the name.
 * Each branch checks changedArg and composer.B() before drawing anything.
 */
package app.extension4;

import app.extension3.InstalledExtension;

public final class MenuRowLambda implements W2.e_2 {
    public final InstalledExtension item;
    public final int kind;

    public MenuRowLambda(InstalledExtension installedExtension, int kind) {
        this.kind = kind;
        this.item = installedExtension;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    s0.p_2 composer = (s0.p_2) composerArg;
                    // Skip when nothing changed and the composer allows skipping
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // The icon's text is the manifest name followed by a fixed suffix; the
                        // values 6 and 12 are passed through unchanged.
                        Dispatchers.icon("Ellipsis", this.item.manifest.getName().concat(" 的操作"), null, 0L, composer, 6, 12);
                    }
                    return K2.o_2.a;
                }
            case 1:
                {
                    s0.p_2 composer = (s0.p_2) composerArg;
                    // Only the low two bits of changedArg are tested: changed 6 gives 2 and skips
                    // if B() allows it, while changed 7 gives 3 and always draws.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // A pinned extension shows the unpin label; otherwise the
                        // pin-to-address-bar label is shown.
                        p0.s2_2.b(this.item.pinned ? "取消固定" : "固定到地址栏", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131070);
                    }
                    return K2.o_2.a;
                }
            default:
                {
                    s0.p_2 composer = (s0.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // A.m_2.h joins three parts, so the extension name sits between the remove
                        // prefix and a question mark.
                        p0.s2_2.b(A.m_2.h("移除 ", this.item.manifest.getName(), "？"), null, 0L, 0L, null, 0L, 0L, 0, false,
                                0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return K2.o_2.a;
                }
        }
    }
}
