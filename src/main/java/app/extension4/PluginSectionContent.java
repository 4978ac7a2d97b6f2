/*
 * Three composable bodies chosen by $r8$classId, all reading one PermissionPrompt. Ids 0 and 1
 * draw an l0_2.f control labelled PageMenuKeys.itemAf or itemAg, whose handler is SetBooleanAction
 * with code 1 or 2. Any other id draws a column with one text line per warning built from the
 * prompt's permissions and origins. The handlers are rebuilt only when the prompt object changes
 * or nothing is stored yet.
 */
package app.extension4;

import java.util.Collection;

import app.extension.PermissionPrompt;

import app.extension3.PermissionWarnings;

import p0.l0_2;
import p0.s2_2;

import s0.P_2;
import s0.f0_2;

import A.FileNameBuilder;

import W2.Function0;
import W2.Function2;

import X2.Intrinsics;

import K2.Unit;

public final class PluginSectionContent implements Function2 {
    /**
     * 0 and 1 pick the two controls; every other value picks the warning list.
     */
    public final int $r8$classId;
    public final PermissionPrompt $state;

    public PluginSectionContent(PermissionPrompt permissionPrompt, int i) {
        this.$r8$classId = i;
        this.$state = permissionPrompt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P_2 emptyValue = s0.l_2.a;
        switch (this.$r8$classId) {
            case 0:
                s0.p_2 composer = (s0.p_2) obj;
                // When the low flag bits are binary 10 and composer.B() returns true, composer.P()
                // is called instead of emitting.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    composer.U(-1150013351);
                    PermissionPrompt permissionPrompt = this.$state;
                    boolean changed = composer.h(permissionPrompt);
                    Object rememberedValue = composer.K();
                    // A new SetBooleanAction replaces the stored one when composer.h reports a
                    // different prompt or the stored value is s0.l_2.a.
                    if (changed || rememberedValue == emptyValue) {
                        rememberedValue = new SetBooleanAction(permissionPrompt, 1);
                        composer.d0(rememberedValue);
                    }
                    composer.p(false);
                    l0_2.f((Function0) rememberedValue, null, false, null, null, null, PageMenuKeys.itemAf, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                s0.p_2 composer2 = (s0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    composer2.U(-1150011206);
                    PermissionPrompt permissionPrompt2 = this.$state;
                    boolean changed2 = composer2.h(permissionPrompt2);
                    Object rememberedValue2 = composer2.K();
                    if (changed2 || rememberedValue2 == emptyValue) {
                        rememberedValue2 = new SetBooleanAction(permissionPrompt2, 2);
                        composer2.d0(rememberedValue2);
                    }
                    composer2.p(false);
                    l0_2.f((Function0) rememberedValue2, null, false, null, null, null, PageMenuKeys.itemAg, composer2, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                s0.p_2 composer3 = (s0.p_2) obj;
                // This branch tests the inverse of the condition used by the other two, so flags
                // of 2 with composer.B() true still skip via composer.P().
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.B()) {
                    E0.m_2 modifierCompanion = E0.m_2.a;
                    c0.v_2 rememberColumnMeasurePolicy = c0.t_2.a(c0.j_2.c, E0.b_2.W, composer3, 0);
                    int compoundKeyHash = composer3.P;
                    f0_2 currentCompositionLocalMap = composer3.m();
                    E0.p_2 materializeModifier = E0.a_2.c(modifierCompanion, composer3);
                    d1.n_2 constructor = d1.i_2.b;
                    composer3.X();
                    if (composer3.O) {
                        composer3.l(constructor);
                    } else {
                        composer3.g0();
                    }
                    s0.d_2.R(d1.i_2.e, rememberColumnMeasurePolicy, composer3);
                    s0.d_2.R(d1.i_2.d, currentCompositionLocalMap, composer3);
                    d1.h_2 setCompositeKeyHash = d1.i_2.f;
                    // The key-hash setter runs only when composer.O is set or the stored value
                    // differs from compoundKeyHash.
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(compoundKeyHash))) {
                        FileNameBuilder.reconcileGroup(compoundKeyHash, composer3, compoundKeyHash, setCompositeKeyHash);
                    }
                    s0.d_2.R(d1.i_2.c, materializeModifier, composer3);
                    composer3.U(1165936888);
                    // The warnings are rebuilt from the prompt's current permissions and origins
                    // on each pass. An empty result leaves the column with no children, and each
                    // string is drawn with default text arguments.
                    for (Object str : PermissionWarnings.buildWarnings((Collection) this.$state.permissions, (Collection) this.$state.origins)) {
                        s2_2.b((String) str, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                    }
                    // Closes the group opened before the loop; the composer.p(true) that follows
                    // closes the column.
                    composer3.p(false);
                    composer3.p(true);
                } else {
                    composer3.P();
                }
                return Unit.INSTANCE;
        }
    }
}
