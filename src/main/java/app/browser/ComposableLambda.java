/*
 * Supplies Compose content bodies chosen by kind, each casting the untyped first and second fields
 * to the types its branch expects. Kind 0 builds an action button for a BrowserMessage that has a
 * label, and kind 1 builds a column with a DownloadEntry name and a checkbox row. Kind 2 builds a
 * bordered tab-count box, kind 3 an extension's name, kind 4 a text field bound to two
 * MutableState values, and any other kind a permission-request title. Each branch opens with the
 * same skip check and builds its callbacks with the same reuse-or-create pattern. A kind paired
 * with the wrong field types fails with ClassCastException.
 */
package app.browser;

import androidx.compose.foundation.BorderModifierNodeElement;

import app.regex.BrowserAction;
import common.ErrorWrapper;
import core.Unit;
import app.extension.ExtensionHost;
import app.extension.PermissionPrompt;
import functions.Function0;
import functions.Function2;
import functions.UnaryFunction;
import graphics.SolidColor;
import app.extension3.InstalledExtension;
import jvm.Intrinsics;
import lambdas.ComposableLambdaKt;
import layout.Arrangements;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowModifiers;
import material.ButtonKt;
import material.CheckboxKt;
import material.ColorScheme;
import material.TextFieldComposables;
import material.TextKt;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeFactory;
import node.NodeUpdater;
import app.extension4.PageMenuKeys;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.SlotSentinel;
import runtime.UpdaterHelpers;
import semantics.SemanticsModifierKt;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import util.FileNameBuilder;

public final class ComposableLambda implements Function2 {
    public final int kind;
    /**
     * Kind 0 expects BrowserMessage and TabManager, kind 1 DownloadEntry and MutableState, kind 2
     * ColorScheme and TabManager, kind 3 ExtensionHost and an id String, kind 4 two MutableState
     * values, and the default branch ExtensionHost and PermissionPrompt.
     */
    public final Object first;
    public final Object second;

    public ComposableLambda(int i1, Object o1, Object o2) {
        this.kind = i1;
        this.first = o1;
        this.second = o2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // When (arg & 3) == 2 and B() is true, only P() runs; otherwise the else branch
                // builds the content.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    BrowserMessage snackbar = (BrowserMessage) this.first;
                    String label = snackbar.label;
                    // A message whose label is null produces no button, so this content is empty
                    // for such messages.
                    if (label != null) {
                        composer.U(-1921936493);
                        TabManager browser = (TabManager) this.second;
                        // The single | evaluates both h and f on every pass, so the BrowserAction
                        // is rebuilt when either the TabManager or the message reports a change.
                        boolean z = composer.h(browser) | composer.f(snackbar);
                        Object o = composer.K();
                        if (z || o == SlotSentinel.EMPTY) {
                            o = new BrowserAction(10, browser, snackbar);
                            composer.d0(o);
                        }
                        Function0 onClick = (Function0) o;
                        composer.p(false);
                        // The label text is wrapped in a ContentLambda of kind 2 and passed
                        // through ComposableLambdaKt.b with a fixed key.
                        ButtonKt.f(onClick, null, false, null, null, null, ComposableLambdaKt.b(-261336858, new ContentLambda(2, label), composer), composer, 805306368, 510);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    ModifierCompanion clickable = ModifierCompanion.INSTANCE;
                    // Each node here is built in the same order: take the measure policy, key hash
                    // P and locals. Then call X(), then l(emit) when O is true or g0() otherwise,
                    // then run the measure-policy, locals, key-hash and modifier setters in that
                    // order.
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangements.TOP, Alignments.START, composer2, 0);
                    final int keyHash = composer2.P;
                    CompositionLocalMap areEqual = composer2.m();
                    Modifier materialized = ModifierMaterializer.materialize(clickable, composer2);
                    ComposeUiNode.Companion.getClass();
                    final NodeFactory emit = ComposeUiNodeCompanion.CONSTRUCTOR;
                    composer2.X();
                    if (composer2.O) {
                        composer2.l(emit);
                    } else {
                        composer2.g0();
                    }
                    UpdaterHelpers.set(ComposeUiNodeCompanion.SET_MEASURE_POLICY, measurePolicy, composer2);
                    UpdaterHelpers.set(ComposeUiNodeCompanion.SET_LOCALS, areEqual, composer2);
                    NodeUpdater update = ComposeUiNodeCompanion.SET_KEY_HASH;
                    // The key hash is applied when O is true or when K() does not already hold an
                    // equal Integer. For example, 42 remembered from a previous pass with keyHash
                    // 42 skips the call.
                    if (composer2.O || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(keyHash))) {
                        FileNameBuilder.applyCompositeKeyHash(keyHash, composer2, keyHash, update);
                    }
                    UpdaterHelpers.set(ComposeUiNodeCompanion.SET_MODIFIER, materialized, composer2);
                    TextKt.b(((DownloadEntry) this.first).name, null, 0L, 0L, null, 0L, 0L, 2, false, 3, 0, null, null, composer2, 0, 3120, 120830);
                    Modifier v1 = androidx.compose.foundation.layout.c_2.c(clickable, 1.0F);
                    composer2.U(1529034546);
                    // The row's click handler and the checkbox's change handler both act on the
                    // same MutableState held in second, so tapping the row or the box drives one
                    // value.
                    boolean invalid$iv = composer2.f((MutableState) this.second);
                    Object it$iv2 = composer2.K();
                    if (invalid$iv || it$iv2 == SlotSentinel.EMPTY) {
                        it$iv2 = new StateUpdateAction((s0.V_2) this.second, 1);
                        composer2.d0(it$iv2);
                    }
                    Function0 onClick = (Function0) it$iv2;
                    composer2.p(false);
                    Modifier clickable2 = androidx.compose.foundation.a_2.d(v1, false, null, onClick, 7);
                    VerticalAlignment alignment2 = Alignments.CENTER_VERTICALLY;
                    RowMeasurePolicy measurePolicy2 = RowKt.a(Arrangements.START, alignment2, composer2, 48);
                    final int keyHash2 = composer2.P;
                    CompositionLocalMap areEqual2 = composer2.m();
                    Modifier materialized2 = ModifierMaterializer.materialize(clickable2, composer2);
                    composer2.X();
                    if (composer2.O) {
                        composer2.l(emit);
                    } else {
                        composer2.g0();
                    }
                    UpdaterHelpers.set(ComposeUiNodeCompanion.SET_MEASURE_POLICY, measurePolicy2, composer2);
                    UpdaterHelpers.set(ComposeUiNodeCompanion.SET_LOCALS, areEqual2, composer2);
                    if (composer2.O || !Intrinsics.areEqual(composer2.K(), Integer.valueOf(keyHash2))) {
                        FileNameBuilder.applyCompositeKeyHash(keyHash2, composer2, keyHash2, update);
                    }
                    UpdaterHelpers.set(ComposeUiNodeCompanion.SET_MODIFIER, materialized2, composer2);
                    // checked is read from the state on each pass, so a change made by either
                    // handler shows on the next recomposition.
                    boolean checked = ((Boolean) ((MutableState) this.second).getValue()).booleanValue();
                    composer2.U(614185294);
                    boolean invalid$iv2 = composer2.f((MutableState) this.second);
                    Object it$iv3 = composer2.K();
                    if (invalid$iv2 || it$iv3 == SlotSentinel.EMPTY) {
                        it$iv3 = new StateSetterAction((MutableState) this.second, 3);
                        composer2.d0(it$iv3);
                    }
                    UnaryFunction onCheckedChange = (UnaryFunction) it$iv3;
                    composer2.p(false);
                    CheckboxKt.a(checked, onCheckedChange, null, false, null, composer2, 0);
                    TextKt.b("同时删除文件", RowModifiers.textModifier(), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131068);
                    // These two p(true) calls match the two X() calls above: the inner row first,
                    // then the outer column.
                    composer2.p(true);
                    composer2.p(true);
                }
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    Modifier p1 = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 22), 22, 0.0f, 2);
                    ColorScheme colors = (ColorScheme) this.first;
                    RoundedCornerShape dpVar = RoundedCornerShapeKt.a(4);
                    long j = colors.q;
                    Modifier unclippedBoundsInWindow = androidx.compose.foundation.layout.a_2.k(p1.then(new BorderModifierNodeElement(1.75f, new SolidColor(j), dpVar)), 3, 0.0f, 2);
                    composer3.U(-306170732);
                    TabManager browser = (TabManager) this.second;
                    boolean invalid$iv3 = composer3.h(browser);
                    Object it$iv4 = composer3.K();
                    if (invalid$iv3 || it$iv4 == SlotSentinel.EMPTY) {
                        // UiCallback code 12 on the TabManager is the handler given to
                        // SemanticsModifierKt.a. It is rebuilt only when h reports the TabManager
                        // changed or K() returns EMPTY.
                        it$iv4 = new UiCallback(browser, 12);
                        composer3.d0(it$iv4);
                    }
                    UnaryFunction onPointerEvent = (UnaryFunction) it$iv4;
                    composer3.p(false);
                    Modifier disposable3 = SemanticsModifierKt.a(unclippedBoundsInWindow, false, onPointerEvent);
                    MeasurePolicy rememberedValue$iv5 = BoxKt.e(Alignments.CENTER, false);
                    final int keyHash3 = composer3.P;
                    CompositionLocalMap materialized3 = composer3.m();
                    Modifier disposable4 = ModifierMaterializer.materialize(disposable3, composer3);
                    ComposeUiNode.Companion.getClass();
                    final NodeFactory rememberComposableLambda$iv5 = ComposeUiNodeCompanion.CONSTRUCTOR;
                    composer3.X();
                    if (composer3.O) {
                        composer3.l(rememberComposableLambda$iv5);
                    } else {
                        composer3.g0();
                    }
                    UpdaterHelpers.set(ComposeUiNodeCompanion.SET_MEASURE_POLICY, rememberedValue$iv5, composer3);
                    UpdaterHelpers.set(ComposeUiNodeCompanion.SET_LOCALS, materialized3, composer3);
                    NodeUpdater disposableEffectDisposables$iv5 = ComposeUiNodeCompanion.SET_KEY_HASH;
                    if (composer3.O || !Intrinsics.areEqual(composer3.K(), Integer.valueOf(keyHash3))) {
                        FileNameBuilder.applyCompositeKeyHash(keyHash3, composer3, keyHash3, disposableEffectDisposables$iv5);
                    }
                    UpdaterHelpers.set(ComposeUiNodeCompanion.SET_MODIFIER, disposable4, composer3);
                    // Counts of 100 or more show as "99+", so the text never exceeds three
                    // characters. For example, 7 tabs show "7", 99 show "99" and 100 show "99+".
                    int it$iv5 = browser.tabs.size();
                    TextKt.b(it$iv5 >= 100 ? "99+" : String.valueOf(it$iv5), null, 0L, ErrorWrapper.sp(11), null, 0L, ErrorWrapper.sp(14), 0, false, 1, 0, null, null, composer3, 3072, 3078, 121846);
                    composer3.p(true);
                }
                return Unit.INSTANCE;
            case 3:
                ComposerImpl composer4 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    // When findExtension returns null for the id, the text is empty instead of
                    // failing.
                    InstalledExtension c = ((ExtensionHost) this.first).findExtension((String) this.second);
                    TextKt.b(c != null ? c.manifest.getName() : "", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                ComposerImpl dialog = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && dialog.B()) {
                    dialog.P();
                } else {
                    // The StateCallback is created only when K() returns EMPTY, with no h or f
                    // check. It therefore keeps the two MutableState objects captured on the first
                    // pass even if first or second later refer to other states.
                    final MutableState title$delegate = (MutableState) this.first;
                    String str = (String) title$delegate.getValue();
                    MutableState enabled$delegate = (MutableState) this.second;
                    boolean invalid$iv4 = ((Boolean) enabled$delegate.getValue()).booleanValue();
                    dialog.U(-1288631057);
                    Object it$iv6 = dialog.K();
                    if (it$iv6 == SlotSentinel.EMPTY) {
                        it$iv6 = new StateCallback(title$delegate, enabled$delegate, 1);
                        dialog.d0(it$iv6);
                    }
                    final UnaryFunction function13 = (UnaryFunction) it$iv6;
                    dialog.p(false);
                    // The shown text comes from the first state and the boolean argument from the
                    // second; edits go to function13, which holds both states.
                    TextFieldComposables.textField(str, function13, null, false, null, PageMenuKeys.itemU, invalid$iv4, null, null, null, true, 0, 0, null, null, dialog, 1572912, 8249276);
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer5 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    PermissionPrompt prompt = (PermissionPrompt) this.second;
                    InstalledExtension c2 = ((ExtensionHost) this.first).findExtension(prompt.extensionId);
                    // When no extension matches prompt.extensionId, a fixed fallback name is used,
                    // and the concat suffix is appended in both cases.
                    TextKt.b((c2 != null ? c2.manifest.getName() : "扩展").concat(" 请求权限"), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
