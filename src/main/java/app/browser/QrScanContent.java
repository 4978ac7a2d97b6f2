/*
 * Builds the QR scan screen content. Kind 0 lays out a padded column with a title, a hint line,
 * the PreviewView shown through a view factory, an optional message read from resultText, and a
 * full-width button that runs PermissionAction kind 8 on the view model. Any other kind wraps a
 * new kind 0 instance, holding the same three objects, as content of c2_2.a, with background field
 * n of the colour scheme. The stored factory and button action are reused between compositions and
 * rebuilt only when their captured object changes.
 */
package app.browser;

import cameraview.PreviewView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import p0.c2_2;
import p0.s2_2;
import p0.x2_2;
import p0.y2_2;

public final class QrScanContent implements Function2 {
    public final int kind;
    public final PreviewView controller;
    public final BrowserViewModel callbacks;
    public final s0.V_2 resultText;

    public QrScanContent(PreviewView controller, BrowserViewModel browserViewModel, s0.V_2 mutableState, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.callbacks = browserViewModel;
        this.resultText = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                s0.p_2 composer = (s0.p_2) p1;
                // Same skip rule as the other composables here: the low two bits of p2 equal 2 and
                // composer.B() is true.
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    E0.m_2 layoutModifier = E0.m_2.a;
                    // The column modifier applies E0.a_2.a with c0.b0_2(3, 4) to layout c_2.b,
                    // then padding of 20.
                    E0.p_2 padding = androidx.compose.foundation.layout.a_2.i(E0.a_2.a(androidx.compose.foundation.layout.c_2.b,
                            new c0.b0_2(3, 4)), 20);
                    // The measure policy is built from c0.j_2.c and E0.b_2.W for the column's
                    // children.
                    c0.v_2 measurePolicy = c0.t_2.a(c0.j_2.c, E0.b_2.W, composer, 0);
                    int compositeKeyHash = composer.P;
                    s0.f0_2 currentCompositionLocalMap = composer.m();
                    E0.p_2 materialize = E0.a_2.c(padding, composer);
                    d1.n_2 nodeFactory = d1.i_2.b;
                    // composer.O chooses between creating the node with nodeFactory and calling
                    // g0. The R calls after it set the measure policy, the local map and the
                    // modifier on the node.
                    composer.X();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.g0();
                    }
                    s0.d_2.R(d1.i_2.e, measurePolicy, composer);
                    s0.d_2.R(d1.i_2.d, currentCompositionLocalMap, composer);
                    d1.h_2 setCompositeKeyHash = d1.i_2.f;
                    // The composite key hash is written when O is set or the stored value differs
                    // from compositeKeyHash.
                    if (composer.O || !X2.i_2.a(composer.K(), compositeKeyHash)) {
                        A.m_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    s0.d_2.R(d1.i_2.c, materialize, composer);
                    s2_2.b("扫一扫", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null,
                            ((x2_2) composer.k(y2_2.a)).g, composer, 6, 0, 65534);
                    // The same 12 is used as vertical padding for the hint line and the message
                    // line, so they keep even gaps.
                    float spacing = 12;
                    s2_2.b("扫描网址或空境配对二维码", androidx.compose.foundation.layout.a_2.k(layoutModifier, 0.0f, spacing, 1),
                            0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068);
                    composer.U(-309337041);
                    PreviewView renderParams = this.controller;
                    boolean changed = composer.h(renderParams);
                    Object rememberedValue = composer.K();
                    s0.P_2 empty = s0.l_2.a;
                    // A new view factory is built only when composer.h reports a different
                    // renderParams or the slot still holds the empty marker. Otherwise the stored
                    // factory is reused across recompositions.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new L2.a_2(7, renderParams);
                        composer.d0(rememberedValue);
                    }
                    Function1 factory = (Function1) rememberedValue;
                    composer.p(false);
                    // The view factory's modifier fills with fraction 1.0 after c0.w_2.a(), so the
                    // preview takes the column's spare height.
                    androidx.compose.ui.viewinterop.a_2.b(factory,
                            androidx.compose.foundation.layout.c_2.c(c0.w_2.a(), 1.0f), null, composer, 0, 4);
                    // resultText is read on every composition. While it is null the message line
                    // is skipped, and a value is drawn in colour field w of the colour scheme.
                    String value = (String) this.resultText.getValue();
                    composer.U(-309334458);
                    if (value != null) {
                        long errorColor = ((p0.J_2) composer.k(p0.L_2.a)).w;
                        s2_2.b(value, androidx.compose.foundation.layout.a_2.k(layoutModifier, 0.0f, spacing, 1), errorColor,
                                0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131064);
                    }
                    composer.p(false);
                    composer.U(-309330308);
                    BrowserViewModel vm = this.callbacks;
                    // The button action is cached like the factory but keyed only on the view
                    // model.
                    boolean changed2 = composer.h(vm);
                    Object rememberedAction = composer.K();
                    if (changed2 || rememberedAction == empty) {
                        rememberedAction = new PermissionAction(vm, 8);
                        composer.d0(rememberedAction);
                    }
                    Function0 onClick = (Function0) rememberedAction;
                    composer.p(false);
                    // The button fills the full width with a height of 48. NaN is passed for the
                    // other size argument.
                    p0.l0_2.f(onClick,
                            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(layoutModifier,
                                    1.0f), 48, Float.NaN), false, null, null, null, ScanLambdas.buttonLabel, composer, 805306416, 508);
                    // p(true) closes the group opened for the column node by X.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                s0.p_2 composer = (s0.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // c2_2.a gets layout c_2.b, colour n, 12582918 and 122. The kind 0 content is
                    // wrapped by A0.h_2.b under its own key.
                    c2_2.a(androidx.compose.foundation.layout.c_2.b, null, ((p0.J_2) composer.k(p0.L_2.a)).n, 0L, 0.0f,
                            0.0f, A0.h_2.b(-1957067530, new QrScanContent(this.controller, this.callbacks, this.resultText, 0),
                                    composer), composer, 12582918, 122);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
