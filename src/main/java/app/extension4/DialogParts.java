/*
 * Draws one dialog slot picked by kind, casting first and second to the types that kind needs, so
 * a wrong pairing fails with ClassCastException when drawn. The site-access kind draws one
 * clickable row per mode, and the row and its selector share one PermissionToggleAction for that
 * mode. The selector is marked when extension.access equals the mode's key.
 */
package app.extension4;

import app.extension.ExtensionHost;
import app.extension3.InstalledExtension;

/**
 * Dialog slots of the extension screens, chosen by kind: 0 a text button (first the click, second
 * the label), 1 a line of text (first), any other kind the three site-access choices of an
 * extension (first the host, second the extension).
 */
public final class DialogParts implements W2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DialogParts(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.p_2 composer = (s0.p_2) composerArg;
        // When the low two bits of changedArg are 2 and B() holds, the content is left out and P()
        // is called instead.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return K2.o_2.a;
        }
        switch (this.kind) {
            case 0:
                p0.l0_2.f((W2.a_2) this.first, null, false, null, null, null, (A0.c_2) this.second, composer, 805306368, 510);
                break;
            case 1:
                p0.s2_2.b((String) this.first, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                break;
            default: {
                ExtensionHost host = (ExtensionHost) this.first;
                InstalledExtension extension = (InstalledExtension) this.second;
                String[][] options = {{"all", "在所有网站上"}, {"specific", "在特定网站上"}, {"click", "点击时"}};
                for (String[] option : options) {
                    composer.U(-1392655361);
                    // Uses | so the host, extension and mode checks all run on every pass; a
                    // change in any of them, or the s0.l_2.a marker from K(), builds a new action
                    // for this mode.
                    boolean changed = composer.h(host) | composer.h(extension) | composer.f(option[0]);
                    Object select = composer.K();
                    if (changed || select == s0.l_2.a) {
                        select = new PermissionToggleAction(host, extension, option[0], 1);
                        composer.d0(select);
                    }
                    composer.p(false);
                    W2.a_2 onSelect = (W2.a_2) select;
                    E0.p_2 rowModifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.c(E0.m_2.a, 1.0F), 48), false, null, onSelect, 7);
                    // Opens a row node that the p(true) below closes; its modifier fills the
                    // width, fixes the height and makes the whole row run onSelect.
                    Dispatchers.node(composer, c0.P_2.a(c0.j_2.a, E0.b_2.U, composer, 48), rowModifier);
                    p0.k1_2.a(extension.access.equals(option[0]), onSelect, null, false, null, composer, 0);
                    p0.s2_2.b(option[1], null, 0L, a.a_2.J(15), null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    composer.p(true);
                }
                break;
            }
        }
        return K2.o_2.a;
    }
}
