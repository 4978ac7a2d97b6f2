/*
 * Draws the space-status panel: a column holding an l0_2.c element coloured from the colour
 * scheme, then a row with a ShoppingBag icon, a status line chosen by added, and a button. The
 * button runs ActionRunner(2, host, extensionName, added), is disabled while host.flag is true,
 * and draws its label through AddToSpaceButtonContent. Its colours come from a set cached on the
 * colour scheme when added is true, or from p0.q_2.a otherwise.
 */
package app.extension4;

import app.browser.ActionRunner;
import app.extension.ExtensionHost;

import c0.P_2;
import c0.Q_2;
import c0.S_2;

import p0.L_2;
import p0.l0_2;
import p0.s2_2;

import s0.L0_2;
import s0.f0_2;

public final class SpaceStatusContent implements W2.e_2 {
    public final boolean added;
    public final ExtensionHost model;
    public final String extensionName;

    public SpaceStatusContent(boolean added, ExtensionHost model, String extensionName) {
        this.added = added;
        this.model = model;
        this.extensionName = extensionName;
    }

    @Override
    public final Object j(Object o1, Object o2) {
        s0.p_2 composer = (s0.p_2) o1;
        // This is the same skip test used by the other two-argument content lambdas: composer.P()
        // runs when the low bits equal 2 and composer.B() is true.
        if ((((Number) o2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            E0.m_2 modifier = E0.m_2.a;
            c0.v_2 columnPolicy = c0.t_2.a(c0.j_2.c, E0.b_2.W, composer, 0);
            int columnKeyHash = composer.P;
            f0_2 columnLocals = composer.m();
            E0.p_2 columnMaterialized = E0.a_2.c(modifier, composer);
            d1.j_2.H.getClass();
            d1.n_2 nodeFactory = d1.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            d1.h_2 setMeasurePolicy = d1.i_2.e;
            s0.d_2.R(setMeasurePolicy, columnPolicy, composer);
            d1.h_2 setLocals = d1.i_2.d;
            s0.d_2.R(setLocals, columnLocals, composer);
            d1.h_2 setKeyHash = d1.i_2.f;
            if (composer.O || !X2.i_2.a(composer.K(), columnKeyHash)) {
                A.m_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            d1.h_2 setModifier = d1.i_2.c;
            s0.d_2.R(setModifier, columnMaterialized, composer);
            L0_2 colorSchemeLocal = L_2.a;
            // colorSchemeLocal is read here and again for the button colours, so both follow the
            // current scheme.
            l0_2.c(null, 0.0F, ((p0.J_2) composer.k(colorSchemeLocal)).B, composer, 0, 3);
            E0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(modifier,
                    1.0F), 56), 16, 0.0F, 2);
            E0.g_2 centerVertically = E0.b_2.U;
            // Row children are spaced by 10 and centred vertically; the icon is 20 and the status
            // text is 14.
            Q_2 rowPolicy = P_2.a(new c0.g_2(10), centerVertically, composer, 54);
            int rowKeyHash = composer.P;
            f0_2 rowLocals = composer.m();
            E0.p_2 rowMaterialized = E0.a_2.c(rowModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, rowPolicy, composer);
            s0.d_2.R(setLocals, rowLocals, composer);
            if (composer.O || !X2.i_2.a(composer.K(), rowKeyHash)) {
                A.m_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            s0.d_2.R(setModifier, rowMaterialized, composer);
            Dispatchers.icon("ShoppingBag", null, androidx.compose.foundation.layout.c_2.i(modifier, 20), 0L, composer, 438, 8);
            boolean z = added;
            s2_2.b(z ? "\u5df2\u6dfb\u52a0\u5230\u7a7a\u5883" : "\u53ef\u4ee5\u6dfb\u52a0\u5230\u7a7a\u5883", S_2.a(),
                    0L, a.a_2.J(14), null, 0L, 0L, 0, false, 1, 0, null, null, composer, 3072, 3072, 122868);
            ExtensionHost host = model;
            // the button is disabled while the host is busy
            boolean enabled = !(Boolean) host.flag.getValue();
            i0.d_2 shape = i0.e_2.a(18);
            E0.p_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(modifier, 36);
            c0.L_2 contentPadding = androidx.compose.foundation.layout.a_2.a(2, 14);
            p0.p_2 colors;
            // The U keys differ per branch, so the two colour paths sit in separate groups, both
            // closed by the single p(false) below.
            if (z) {
                composer.U(-1633339632);
                c0.L_2 defaultPadding = p0.q_2.a;
                p0.J_2 colorScheme = (p0.J_2) composer.k(colorSchemeLocal);
                colors = colorScheme.L;
                // Lazy fill: the first call builds the four colours and stores them in
                // colorScheme.L, so later passes with the same scheme object reuse them without
                // recomputing.
                if (colors == null) {
                    int disabledContainerKey = r0.h_2.a;
                    long containerColor = L_2.b(colorScheme, 32);
                    long contentColor = L_2.b(colorScheme, r0.h_2.c);
                    // The disabled colours pass factors 0.12 and 0.38 to L0.u_2.b, along with the
                    // base colour picked from the scheme.
                    long disabledContainerColor = L0.u_2.b(0.12F, L_2.b(colorScheme, r0.h_2.a));
                    long disabledContentColor = L0.u_2.b(0.38F, L_2.b(colorScheme, r0.h_2.b));
                    colors = colorScheme.L = new p0.p_2(containerColor, contentColor, disabledContainerColor, disabledContentColor);
                }
            } else {
                composer.U(-1633338171);
                c0.L_2 defaultPadding = p0.q_2.a;
                colors = p0.q_2.a((p0.J_2) composer.k(colorSchemeLocal));
            }
            composer.p(false);
            composer.U(-1633348351);
            // The action is rebuilt when added, host or extensionName changes. For example,
            // switching added from false to true yields ActionRunner(2, host, name, true).
            boolean changedState = composer.g(z) | composer.h(host);
            String name = extensionName;
            boolean changedAll = changedState | composer.f(name);
            Object rememberedValue = composer.K();
            if (changedAll || rememberedValue == s0.l_2.a) {
                rememberedValue = new ActionRunner(2, host, name, z);
                composer.d0(rememberedValue);
            }
            W2.a_2 onClick = (W2.a_2) rememberedValue;
            composer.p(false);
            // The label content receives z as inSpace, so the wording in AddToSpaceButtonContent
            // matches the status line chosen above.
            l0_2.b(onClick, buttonModifier, enabled, shape, colors, null, contentPadding,
                    A0.h_2.b(-790681103, new AddToSpaceButtonContent(host, z), composer), composer, 817889328, 352);
            // Closes the row, then the column.
            composer.p(true);
            composer.p(true);
        }
        return K2.o_2.a;
    }
}
