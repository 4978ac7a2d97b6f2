/*
 * Composes one grid menu item inside a BoxWithConstraints scope: a clickable column holding an
 * icon box, a spacer and a text label. The label is measured at 11 sp against the available width
 * and drops to 10 sp when too wide. If it still overflows at 10 sp it gets negative letter
 * spacing. The semantics and text-layout callbacks are MenuLabelLambda instances, remembered in
 * the composer per GridAction. The item's enabled flag controls both its clickability and a 0.4
 * versus 1.0 value in the modifier chain, alongside the navButtonAlpha value.
 */
package app.browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import p0.s2_2;

public final class MenuItemContent implements Function3 {
    public final y1.b_2 density;
    public final m1.H_2 textMeasurer;
    public final GridAction item;
    /**
     * Divides the letter-spacing term, so smaller fractions give larger negative spacing, and a
     * zero fraction makes that term infinite.
     */
    public final float widthFraction;
    public final b0.k_2 interactionSource;
    public final s0.K0_2 navButtonAlpha;
    public final p0.J_2 palette;

    public MenuItemContent(y1.b_2 density, m1.H_2 textMeasurer, GridAction gridAction, float widthFraction, b0.k_2 interactionSource, s0.K0_2 navButtonAlpha, p0.J_2 palette) {
        this.density = density;
        this.textMeasurer = textMeasurer;
        this.item = gridAction;
        this.widthFraction = widthFraction;
        this.interactionSource = interactionSource;
        this.navButtonAlpha = navButtonAlpha;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c0.s_2 constraintsScope = (c0.s_2) obj;
        s0.p_2 composer = (s0.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
        if ((intValue & 6) == 0) {
            // Compose's changed bits: when bits 1 and 2 of the flags are both unset, the scope's
            // state is computed here, with 4 meaning changed and 2 meaning unchanged.
            intValue |= composer.f(constraintsScope) ? 4 : 2;
        }
        // (flags & 19) == 18 means the scope is unchanged and bit 0 is clear, so the composer may
        // skip the whole body.
        if ((intValue & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            long constraints = constraintsScope.b;
            float maxWidth = y1.a_2.h(constraints);
            float spacing = 4;
            float availableWidth = maxWidth - this.density.N(spacing);
            float maxWidthDp;
            if (y1.a_2.d(constraints)) {
                int widthPx = y1.a_2.h(constraints);
                maxWidthDp = constraintsScope.a.k0(widthPx);
            } else {
                maxWidthDp = Float.POSITIVE_INFINITY;
            }
            // maxTextWidth subtracts the 4 spacer directly from the converted width and stays
            // infinite when y1.a_2.d reports no bounded width, whereas availableWidth subtracts
            // density.N(4).
            float maxTextWidth = maxWidthDp - spacing;
            GridAction gridAction = this.item;
            String label = gridAction.label;
            s0.x textStyleLocal = s2_2.a;
            m1.J_2 style = m1.J_2.a((m1.J_2) composer.k(textStyleLocal), 0L, a.a_2.J(11), null, null, 0L, 0L, null, 16777213);
            m1.H_2 measurer = this.textMeasurer;
            // A label too wide for 11sp drops to 10sp and, if still too wide, gets tighter letter spacing
            int fontSize;
            // c >> 32 keeps the upper 32 bits of the packed layout size, which hold the width. For
            // example, a 130 px label against 120 px available switches to 10.
            if ((int) (m1.H_2.a(measurer, label, style).c >> 32) > availableWidth) {
                fontSize = 10;
            } else {
                fontSize = 11;
            }
            composer.U(630985637);
            String label2 = gridAction.label;
            // The 10 sp width is measured only after the size dropped. At 11 sp measuredWidth
            // stays 0, which forces zero letter spacing below.
            int measuredWidth = fontSize == 10
                    ? (int) (m1.H_2.a(measurer, label2,
                    m1.J_2.a((m1.J_2) composer.k(textStyleLocal), 0L, a.a_2.J(10), null, null, 0L, 0L, null, 16777213)).c >> 32) : 0;
            composer.p(false);
            float measured = measuredWidth;
            // Example: available 100, measured 112, a 7-character label and widthFraction 2 give
            // (100 - 112 - 1) / 6 / 2, about -1.08, passed to a.a_2.V. Labels of length 0 or 1
            // keep 0 spacing, which also avoids dividing by zero.
            long letterSpacing = measured > availableWidth && label2.length() > 1
                    ? a.a_2.V((availableWidth - measured - 1.0F) / (label2.length() - 1) / this.widthFraction, 4294967296L)
                    : a.a_2.J(0);
            E0.m_2 modifier = E0.m_2.a;
            E0.p_2 alphaModifier = a.a_2.m(z.c_2.V(androidx.compose.foundation.layout.c_2.b, ((Number) this.navButtonAlpha.getValue()).floatValue()),
                    !gridAction.enabled ? 0.4F : 1.0F);
            composer.U(630997229);
            boolean changed = composer.f(gridAction);
            Object semanticsBlock = composer.K();
            s0.P_2 empty = s0.l_2.a;
            // The remembered lambda is rebuilt only when the GridAction changed or the slot is
            // still empty, so recomposing with the same item reuses it.
            if (changed || semanticsBlock == empty) {
                semanticsBlock = new MenuLabelLambda(gridAction, 0);
                composer.d0(semanticsBlock);
            }
            Function1 semantics = (Function1) semanticsBlock;
            composer.p(false);
            E0.p_2 semanticsModifier = k1.j_2.a(alphaModifier, true, semantics);
            Function0 action = gridAction.action;
            E0.p_2 clickableModifier = androidx.compose.foundation.a_2.c(semanticsModifier, this.interactionSource, null, gridAction.enabled, null, action, 24);
            E0.f_2 horizontalAlignment = E0.b_2.X;
            c0.v_2 columnPolicy = c0.t_2.a(c0.j_2.e, horizontalAlignment, composer, 54);
            // An emit sequence starts here for the column, and a second one at 554 for the icon
            // box. The box must close with composer.p(true) at 571, and the column with the one at
            // 587, for the node tree to stay balanced.
            int columnKeyHash = composer.P;
            s0.f0_2 columnLocals = composer.m();
            E0.p_2 columnModifier = E0.a_2.c(clickableModifier, composer);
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
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                A.m_2.p(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            d1.h_2 setModifier = d1.i_2.c;
            s0.d_2.R(setModifier, columnModifier, composer);
            E0.p_2 iconBoxModifier = androidx.compose.foundation.layout.c_2.i(modifier, 44);
            boolean active = gridAction.active;
            p0.J_2 colors = this.palette;
            long background;
            // Active items get colors.a as the box background and an L0.u_2.c icon tint. Inactive
            // items use colors.r, with colors.a tint when accentIcon and colors.q otherwise.
            if (active) {
                background = colors.a;
            } else {
                background = colors.r;
            }
            E0.p_2 backgroundModifier = androidx.compose.foundation.a_2.a(iconBoxModifier, background, i0.e_2.a);
            b1.F_2 boxPolicy = c0.o_2.e(E0.b_2.O, false);
            int boxKeyHash = composer.P;
            s0.f0_2 boxLocals = composer.m();
            E0.p_2 boxModifier = E0.a_2.c(backgroundModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, boxPolicy, composer);
            s0.d_2.R(setLocals, boxLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                A.m_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            s0.d_2.R(setModifier, boxModifier, composer);
            // The icon's tint follows the rule given above: a fixed L0.u_2.c when the item is
            // active, otherwise colors.a for accent icons and colors.q for the rest.
            p0.d0_2.a(D.k_2.R(gridAction.icon, 0, composer), null, androidx.compose.foundation.layout.c_2.i(modifier, 22),
                    active ? L0.u_2.c : gridAction.accentIcon ? colors.a : colors.q, composer, 432, 0);
            composer.p(true);
            // The gap between the box and the label reuses the same spacing value of 4 that was
            // subtracted from both widths above.
            c0.c_2.b(androidx.compose.foundation.layout.c_2.d(modifier, spacing), composer);
            E0.p_2 textModifier = androidx.compose.foundation.layout.c_2.n(modifier, 0.0F, maxTextWidth, 1);
            long fontSizeSp = a.a_2.J(fontSize);
            long lineHeight = a.a_2.J(14);
            long textColor = colors.s;
            composer.U(-1961319258);
            boolean changed2 = composer.f(gridAction);
            Object layoutBlock = composer.K();
            if (changed2 || layoutBlock == empty) {
                // This second remembered lambda, kind 1, receives the text layout result and logs
                // any remaining overflow.
                layoutBlock = new MenuLabelLambda(gridAction, 1);
                composer.d0(layoutBlock);
            }
            Function1 onTextLayout = (Function1) layoutBlock;
            composer.p(false);
            s2_2.b(label2, textModifier, textColor, fontSizeSp, null, letterSpacing, lineHeight, 3, false, 1, 0, onTextLayout, null, composer, 0, 3510, 82800);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
