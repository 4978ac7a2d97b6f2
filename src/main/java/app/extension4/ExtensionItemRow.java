/*
 * Emits one extension's icon with its badge laid over it, for a given tab index. An outer box
 * holds the 22-sized icon, and an inner box aligned through boxScope holds the badge. Both read
 * their data from model.getExtensionInfo with the manifest's extensionId and index. Each box is
 * opened by composer.X() and closed by one of the two trailing composer.p(true) calls.
 */
package app.extension4;

import app.extension.ExtensionHost;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;

import s0.f0_2;

public final class ExtensionItemRow implements W2.e_2 {
    public final InstalledExtension item;
    public final ExtensionHost model;
    public final int index;

    /**
     * Arguments come in index, model, item order, which differs from the field order, so callers
     * must match this signature.
     */
    public ExtensionItemRow(int index, ExtensionHost model, InstalledExtension item) {
        this.item = item;
        this.model = model;
        this.index = index;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        s0.p_2 composer = (s0.p_2) o1;
        // When the low two bits of the change flags equal 2 and composer.B() is true, the whole
        // body is skipped through composer.P().
        if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            E0.m_2 modifier = E0.m_2.a;
            E0.h_2 topStart = E0.b_2.K;
            b1.F_2 boxPolicy = c0.o_2.e(topStart, false);
            int boxKeyHash = composer.P;
            f0_2 boxLocals = composer.m();
            E0.p_2 boxMaterialized = E0.a_2.c(modifier, composer);
            d1.j_2.H.getClass();
            d1.n_2 nodeFactory = d1.i_2.b;
            // Node setup order matters: open with X(), create through the factory when composer.O
            // is set or reuse otherwise, then set measure policy, locals, key hash and modifier.
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d1.h_2 setMeasurePolicy = d1.i_2.e;
            s0.d_2.R(setMeasurePolicy, boxPolicy, composer);
            d1.h_2 setLocals = d1.i_2.d;
            s0.d_2.R(setLocals, boxLocals, composer);
            d1.h_2 setKeyHash = d1.i_2.f;
            // The key hash is written only on the creating pass or when the stored value differs
            // from boxKeyHash.
            if (composer.O || !X2.i_2.a(composer.K(), boxKeyHash)) {
                A.m_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            d1.h_2 setModifier = d1.i_2.c;
            s0.d_2.R(setModifier, boxMaterialized, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            E0.p_2 iconModifier = androidx.compose.foundation.layout.c_2.i(modifier, 22);
            InstalledExtension extension = item;
            ExtensionManifest manifest = extension.manifest;
            int tabIndex = index;
            Integer boxedIndex = tabIndex;
            ExtensionHost host = model;
            // Icon and badge look up info with the same manifest.extensionId and tab index, so both show
            // the same entry.
            Dispatchers.extensionIcon(extension, iconModifier, host.getExtensionInfo(manifest.extensionId, boxedIndex).opt("icon"), composer, 48, 0);
            // the badge sits in its own box aligned over the icon
            E0.p_2 badgeModifier = boxScope.a(modifier, E0.b_2.M);
            b1.F_2 badgePolicy = c0.o_2.e(topStart, false);
            int badgeKeyHash = composer.P;
            f0_2 badgeLocals = composer.m();
            E0.p_2 badgeMaterialized = E0.a_2.c(badgeModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, badgePolicy, composer);
            s0.d_2.R(setLocals, badgeLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), badgeKeyHash)) {
                A.m_2.p(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
            }
            s0.d_2.R(setModifier, badgeMaterialized, composer);
            Integer badgeIndex = tabIndex;
            Dispatchers.ExtensionBadge(host.getExtensionInfo(manifest.extensionId, badgeIndex), composer, 0);
            // The first p(true) closes the badge box and the second closes the outer box; dropping
            // either would leave the node nesting unbalanced.
            composer.p(true);
            composer.p(true);
        }
        return K2.o_2.a;
    }
}
