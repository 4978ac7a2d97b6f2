/*
 * Renders one row of the installed-extension list inside a lazy list. invoke receives the item
 * scope, the row index, the composer and change flags, and takes the extension at that index from
 * $plugins. It emits a clickable row holding the icon, a column with the name and a version/status
 * line, and an enable switch. Row clicks go to an ItemClickAction and switch changes go to a
 * PluginToggleAction, both bound to the same ExtensionHost. The index must lie within $plugins,
 * because List.get throws otherwise.
 */
package app.extension4;

import java.util.List;

import app.extension.ExtensionHost;

import app.browser.ItemClickAction;

import app.extension3.CompatibilityLevel;
import app.extension3.CompatibilityReport;
import app.extension3.InstalledExtension;

import a.ErrorWrapper;

import c0.Q_2;
import c0.S_2;

import p0.s2_2;

import s0.P_2;
import s0.f0_2;

import A.FileNameBuilder;

import W2.Function0;
import W2.Function1;
import W2.Function4;

import X2.Intrinsics;
import X2.Lambda;

import K2.Unit;

public final class PluginList extends Lambda implements Function4 {
    /**
     * Extensions in display order; invoke indexes into this list directly with the row index.
     */
    public final List $plugins;
    public final ExtensionHost $viewModel;

    public PluginList(List list, ExtensionHost viewModel) {
        super(4);
        this.$plugins = list;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        d0.c_2 lazyItemScope = (d0.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        s0.p_2 composer = (s0.p_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int i = intValue2;
        if ((intValue2 & 6) == 0) {
            i |= composer.f(lazyItemScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            i |= composer.d(intValue) ? 32 : 16;
        }
        // Worked case: with incoming flags 0 and both checks reporting no change, i is 2 | 16 =
        // 18, and 18 & 147 is 18, not 146, so the row is emitted. The row is replaced by
        // composer.P() only when bit 128 is also set, bit 1 is clear and composer.B() returns
        // true.
        if ((i & 147) != 146 || !composer.B()) {
            InstalledExtension installedExtension = (InstalledExtension) this.$plugins.get(intValue);
            composer.U(814365849);
            E0.p_2 rowModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(E0.m_2.a, 1.0f), 64);
            composer.U(26270698);
            ExtensionHost extensionHost = this.$viewModel;
            boolean changedClick = composer.h(extensionHost) | composer.h(installedExtension);
            Object rememberedClick = composer.K();
            P_2 emptyValue = s0.l_2.a;
            // The handler from composer.K() is reused unless composer.h reports a new host or
            // extension, or the stored value is s0.l_2.a. In either of those cases a new
            // ItemClickAction is built and stored with composer.d0.
            if (changedClick || rememberedClick == emptyValue) {
                rememberedClick = new ItemClickAction(2, extensionHost, installedExtension);
                composer.d0(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            composer.p(false);
            E0.p_2 clickable = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(rowModifier, false, null, onClick, 7), 20, 0.0f, 2);
            E0.g_2 alignmentVertical = E0.b_2.U;
            c0.b_2 horizontalArrangement = c0.j_2.a;
            Q_2 rowMeasurePolicy = c0.P_2.a(new c0.g_2(12), alignmentVertical, composer, 54);
            int compoundKeyHash = composer.P;
            f0_2 currentCompositionLocalMap = composer.m();
            E0.p_2 materializeModifier = E0.a_2.c(clickable, composer);
            d1.n_2 constructor = d1.i_2.b;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            d1.h_2 setMeasurePolicy = d1.i_2.e;
            s0.d_2.R(setMeasurePolicy, rowMeasurePolicy, composer);
            d1.h_2 setLocalMap = d1.i_2.d;
            s0.d_2.R(setLocalMap, currentCompositionLocalMap, composer);
            d1.h_2 setCompositeKeyHash = d1.i_2.f;
            // The key-hash setter runs only when composer.O is set or the value from composer.K()
            // differs from compoundKeyHash.
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compoundKeyHash))) {
                FileNameBuilder.reconcileGroup(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            d1.h_2 setModifier = d1.i_2.c;
            s0.d_2.R(setModifier, materializeModifier, composer);
            Dispatchers.extensionIcon(installedExtension, null, null, composer, 0, 6);
            E0.p_2 columnModifier = S_2.a();
            c0.v_2 rememberColumnMeasurePolicy = c0.t_2.a(c0.j_2.c, E0.b_2.W, composer, 0);
            int compoundKeyHash2 = composer.P;
            f0_2 currentCompositionLocalMap2 = composer.m();
            E0.p_2 materializeModifier2 = E0.a_2.c(columnModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            s0.d_2.R(setMeasurePolicy, rememberColumnMeasurePolicy, composer);
            s0.d_2.R(setLocalMap, currentCompositionLocalMap2, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), Integer.valueOf(compoundKeyHash2))) {
                FileNameBuilder.reconcileGroup(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            s0.d_2.R(setModifier, materializeModifier2, composer);
            s2_2.b(installedExtension.manifest.getName(), null, 0L, ErrorWrapper.textSize(15), null, 0L, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120822);
            // The report is computed on every pass, but it changes the text only when the
            // extension needs no permission and is enabled.
            CompatibilityReport report = Dispatchers.checkCompatibility(installedExtension, composer);
            StringBuilder sb = new StringBuilder();
            sb.append(installedExtension.manifest.getVersion());
            sb.append(" · ");
            // Precedence: a pending permission request (需要新的权限 · 查看, new permissions needed ·
            // view) beats disabled (已停用), which beats a level other than SUPPORTED (部分功能不可用, some
            // features unavailable). Otherwise the status is 已启用 (enabled), e.g. "1.2 · 已启用".
            sb.append(installedExtension.needsPermission ? "需要新的权限 · 查看" : !installedExtension.enabled ? "已停用" : report.level != CompatibilityLevel.SUPPORTED ? "部分功能不可用" : "已启用");
            s2_2.b(sb.toString(), null, Dispatchers.secondaryTextColor(composer), ErrorWrapper.textSize(12), null, 0L, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            composer.p(true);
            composer.U(-421010945);
            boolean changed = composer.h(installedExtension) | composer.h(extensionHost);
            Object rememberedValue = composer.K();
            if (changed || rememberedValue == emptyValue) {
                rememberedValue = new PluginToggleAction(installedExtension, extensionHost);
                composer.d0(rememberedValue);
            }
            composer.p(false);
            // The switch shows the stored enabled flag; toggling only hands the new value to
            // PluginToggleAction and does not change the flag here.
            androidx.compose.material3.a_2.a(installedExtension.enabled, (Function1) rememberedValue, null, false, null, composer, 0);
            composer.p(true);
            composer.p(false);
        } else {
            composer.P();
        }
        return Unit.INSTANCE;
    }
}
