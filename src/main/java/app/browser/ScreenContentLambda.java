/*
 * Holds four composable content slots behind one Function3, selected by kind, with first and
 * second carrying the states or objects each slot reads. Kind 0 fills a favourite button. Kind 1
 * decorates the address field with a placeholder. Kind 2 lays out the bottom sheet that reviews a
 * pending extension install, and any other kind hosts a WebView inside a sheet. Every body
 * receives a scope or inner lambda, the ComposerImpl and a changed-flags int, and skips when the
 * flags and composer allow; otherwise it emits nodes whose group starts and ends must balance.
 */
package app.browser;

import android.webkit.WebView;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.ListIterator;
import java.util.Set;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import app.browser.focus.FocusActionTask;
import app.extension.ExtensionHost;
import app.extension3.CompatibilityLevel;
import app.extension3.CompatibilityReport;
import app.extension3.ExtensionManifest;
import app.extension3.InstalledExtension;
import app.extension3.PendingInstall;
import app.extension3.PermissionWarnings;
import app.extension4.Dispatchers;
import app.extension4.PageMenuKeys;
import kotlin.collections.EmptyList;
import composable.ComposableLambdas;
import font.FontWeights;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import graphics.Color;
import immutable.ListIteratorImpl;
import input.TextFieldValue;
import kotlin.jvm.internal.FunctionReference;
import jvmruntime.Intrinsics;
import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.ColumnMeasurePolicy;
import layout.ColumnScope;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScope;
import layout.SpacedArrangement;
import layout.Spacing;
import layout.VerticalArrangement;
import material.ButtonKt;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.ContentColorKt;
import material.ProgressIndicatorKt;
import material.TextKt;
import measure.MeasurePolicy;
import W.v_2;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.EmptySlot;
import runtime.MutableState;
import runtime.NodeUpdater;
import runtime.Slots;
import runtime.State;
import scroll.Scrolling;
import shape.DpFactory;
import kotlin.Unit;
import textunit.TextUnitKt;
import ui.Alignment;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import unit.Dp;
import util.FileNameBuilder;

/**
 * Expected contents by kind: for 0, two MutableState<Boolean> (saved, in progress); for 1, the
 * text field state and a ColorScheme; for 2, a PendingInstall and an ExtensionHost; for any other
 * kind, a WebView and a State holding a Dp height.
 */
public final class ScreenContentLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenContentLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Convenience form for kind 1. The ColorScheme goes into second and the text state into first,
     * the reverse of the parameter order.
     */
    public ScreenContentLambda(ColorScheme colorScheme, MutableState mutableState) {
        this.kind = 1;
        this.second = colorScheme;
        this.first = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Slots.EMPTY is compared with rememberedValue to detect a slot that has never been
        // filled. EmptyModifier is the base of every modifier chain below.
        EmptySlot emptySlot = Slots.EMPTY;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if ((Boolean) ((MutableState) first).getValue()) {
                    // Each of the three branches opens its own replace group key, so switching
                    // between icon, spinner and label replaces the group instead of reusing slots
                    // of a different shape.
                    composer.startReplaceGroup(1128328985);
                    ShareComposables.renderIcon(2131099764, "收藏成功", null, 0L, composer, 48, 12);
                    composer.end(false);
                } else if ((Boolean) ((MutableState) second).getValue()) {
                    composer.startReplaceGroup(1128331066);
                    // The spinner has size 20 and uses the current LocalContentColor, so it
                    // matches the button's text color.
                    ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size(modifier, 20), ((Color) composer.consume(ContentColorKt.LocalContentColor)).value, 2, 0L, 0, composer, 390, 24);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1128334686);
                    TextKt.Text("收藏", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.end(false);
                }
                return unit;
            }
            case 1: {
                Function2 function2 = (Function2) obj;
                ComposerImpl composer2 = (ComposerImpl) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(function2, "inner");
                // Unresolved change bits for the inner lambda are filled in as for the title field
                // box: 4 if it changed, 2 if not. Flags 16 with an unchanged lambda become 18,
                // which can skip below.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer2.changed(function2) ? 4 : 2;
                }
                if ((iIntValue2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The box uses TopStart alignment on the bare modifier; unlike the title field
                    // box, it adds no padding.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false);
                    int iHashCode = composer2.compoundKeyHash;
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(modifier, composer2);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.Constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SetMeasurePolicy, measurePolicy, composer2);
                    NodeUpdater.set(NodeSetters.SetCompositionLocals, localMap, composer2);
                    NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(iHashCode))) {
                        FileNameBuilder.applyKeyHash(iHashCode, composer2, iHashCode, setKeyHash);
                    }
                    NodeUpdater.set(NodeSetters.SetModifier, materializedModifier, composer2);
                    composer2.startReplaceGroup(1376935238);
                    v_2 host = BrowserComposables.greenColor;
                    // Placeholder while the address field is empty
                    if (((TextFieldValue) ((MutableState) first).getValue()).annotatedString.text.length() == 0) {
                        // The placeholder is drawn at 15 sp in onSurfaceVariant taken from the
                        // captured ColorScheme, not from LocalColorScheme.
                        long fontSize = TextUnitKt.getSp(15);
                        TextKt.Text("搜索或输入网址", null, ((ColorScheme) second).onSurfaceVariant, fontSize, null, 0L, 0L, 0, false, 1, 0, null, null, composer2, 3078, 3072, 122866);
                    }
                    composer2.end(false);
                    // The field is composed after the placeholder in the same box, so it sits on
                    // top. It receives only its own change bits (mask 14).
                    function2.invoke(composer2, iIntValue2 & 14);
                    composer2.end(true);
                }
                return unit;
            }
            case 2: {
                ColumnScope columnScope = (ColumnScope) obj;
                ComposerImpl composer3 = (ComposerImpl) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                // The test is inverted here: the sheet is built unless (flags & 17) is 16 and the
                // composer is skipping, in which case control falls to skipToGroupEnd at the end.
                if ((iIntValue3 & 17) != 16 || !composer3.getSkipping()) {
                    EmptyModifier sheetBase = EmptyModifier.INSTANCE;
                    // The outer column fills the width and scrolls vertically with a remembered
                    // scroll state. It then gets padding of 20 and insets padding, so a long
                    // warning list can still be scrolled into view.
                    Modifier sheetModifier = Spacing.insetsPadding(PaddingKt.padding(Scrolling.verticalScroll(SizeKt.fillMaxWidth(sheetBase, 1.0f), Scrolling.rememberScrollState(composer3), 14), 20, 0.0f, 2));
                    VerticalArrangement top = Arrangement.Top;
                    HorizontalAlignment start = Alignment.Start;
                    // Three nodes are opened in order: the outer column, the header row, and the
                    // info column inside the row. Each follows the same create-or-reuse, policy,
                    // locals, key hash and modifier sequence.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer3, 0);
                    int i = composer3.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ModifierMaterializer.materialize(sheetModifier, composer3);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory2 = NodeSetters.Constructor;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, columnPolicy, composer3);
                    NodeSetter setLocals = NodeSetters.SetCompositionLocals;
                    NodeUpdater.set(setLocals, localMap2, composer3);
                    NodeSetter setKeyHash2 = NodeSetters.SetCompositeKeyHash;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i))) {
                        FileNameBuilder.applyKeyHash(i, composer3, i, setKeyHash2);
                    }
                    NodeSetter setModifier = NodeSetters.SetModifier;
                    NodeUpdater.set(setModifier, materializedModifier2, composer3);
                    VerticalAlignment centerVertically = Alignment.CenterVertically;
                    // The header row spaces its children 14 apart and centers them vertically.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(14), centerVertically, composer3, 54);
                    int i4 = composer3.compoundKeyHash;
                    CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier3 = ModifierMaterializer.materialize(sheetBase, composer3);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, rowPolicy, composer3);
                    NodeUpdater.set(setLocals, localMap3, composer3);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i4))) {
                        FileNameBuilder.applyKeyHash(i4, composer3, i4, setKeyHash2);
                    }
                    NodeUpdater.set(setModifier, materializedModifier3, composer3);
                    PendingInstall pendingInstall = (PendingInstall) first;
                    ExtensionManifest extensionManifest = pendingInstall.manifest;
                    // This InstalledExtension exists only to feed extensionIcon. It copies the
                    // manifest, root and source from the pending install and fills the remaining
                    // fields with fixed values and an empty set.
                    Set emptyList = kotlin.collections.SetsKt.emptySet();
                    Set permissions = extensionManifest.getPermissions();
                    Set hostPermissions = extensionManifest.getHostPermissions();
                    File root = pendingInstall.root;
                    String source = pendingInstall.source;
                    InstalledExtension preview = new InstalledExtension(extensionManifest, root, source, false, false, "all", emptyList, permissions, hostPermissions, false);
                    // 48 serves as both the icon size and the confirm button height.
                    float controlSize = 48;
                    Dispatchers.extensionIcon(preview, SizeKt.size(sheetBase, controlSize), null, composer3, 48, 4);
                    ColumnMeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(top, start, composer3, 0);
                    int i32 = composer3.compoundKeyHash;
                    CompositionLocalMap localMap4 = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier4 = ModifierMaterializer.materialize(sheetBase, composer3);
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory2);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, infoPolicy, composer3);
                    NodeUpdater.set(setLocals, localMap4, composer3);
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i32))) {
                        FileNameBuilder.applyKeyHash(i32, composer3, i32, setKeyHash2);
                    }
                    NodeUpdater.set(setModifier, materializedModifier4, composer3);
                    TextKt.Text(extensionManifest.getName(), null, 0L, TextUnitKt.getSp(17), FontWeights.TITLE, 0L, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 131030);
                    // The size is bytes / 1024 shown with one decimal, so 153600 bytes give "150.0
                    // KB". String.format without a Locale uses the default locale, so the decimal
                    // separator may be a comma.
                    String details = extensionManifest.getVersion() + " · " + String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(pendingInstall.bytes / 1024.0d)}, 1)) + " KB";
                    long detailsSize = TextUnitKt.getSp(12);
                    TextKt.Text(details, null, Dispatchers.secondaryTextColor(composer3), detailsSize, null, 0L, 0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131058);
                    // These two end(true) calls close the info column and then the header row. The
                    // outer column stays open for the sections below.
                    composer3.end(true);
                    composer3.end(true);
                    Dispatchers.sectionTitle("它可以：", composer3, 6);
                    // The loop has its own replace group because the number of Text nodes follows
                    // the warning count; an empty list emits no lines under the section title.
                    composer3.startReplaceGroup(-2068984362);
                    // Warnings are built from both the API permissions and the host permissions,
                    // and each string becomes a 14 sp line with padding of 4.
                    ListIterator it = PermissionWarnings.buildWarnings((Collection) extensionManifest.getPermissions(), (Collection) extensionManifest.getHostPermissions()).listIterator(0);
                    while (true) {
                        ListIterator warnings = it;
                        if (!warnings.hasNext()) {
                            break;
                        }
                        TextKt.Text((String) warnings.next(), PaddingKt.padding(sheetBase, 0.0f, 4, 1), 0L, TextUnitKt.getSp(14), null, 0L, 0L, 0, false, 0, 0, null, null, composer3, 3120, 0, 131060);
                    }
                    composer3.end(false);
                    Dispatchers.sectionTitle("兼容性", composer3, 6);
                    CompatibilityReport compatibilityReport = pendingInstall.compatibility;
                    Dispatchers.compatibilitySummary(compatibilityReport, composer3, 0);
                    composer3.startReplaceGroup(-2068980000);
                    // Sideloaded extensions get an extra warning
                    if (source.equals("file")) {
                        Modifier warningPadding = PaddingKt.padding(sheetBase, 0.0f, 16, 0.0f, 0.0f, 13);
                        long warningSize = TextUnitKt.getSp(14);
                        // The warning uses the error color from LocalColorScheme and is padded by
                        // 16 through PaddingKt.padding.
                        TextKt.Text("此扩展不是从 Chrome 应用商店安装的，请确认来源可信。", warningPadding, ((ColorScheme) composer3.consume(ColorSchemeKt.LocalColorScheme)).error, warningSize, null, 0L, 0L, 0, false, 0, 0, null, null, composer3, 3126, 0, 131056);
                    }
                    composer3.end(false);
                    float f = 24;
                    Spacing.spacer(SizeKt.height(sheetBase, f), composer3);
                    composer3.startReplaceGroup(-2068973713);
                    CompatibilityLevel level = compatibilityReport.level;
                    CompatibilityLevel blocked = CompatibilityLevel.BLOCKED;
                    ExtensionHost extensionHost = (ExtensionHost) second;
                    // Blocked extensions cannot be installed, only dismissed
                    if (level != blocked) {
                        composer3.startReplaceGroup(-2068971700);
                        // The confirm action is a function reference to
                        // ExtensionHost.confirmInstall, stored in the slot table. It is rebuilt
                        // only on first composition or when the host instance changes, so Button
                        // receives the same object across recompositions.
                        boolean hostChanged = composer3.changed(extensionHost);
                        Object confirmAction = composer3.rememberedValue();
                        if (hostChanged || confirmAction == emptySlot) {
                            confirmAction = new FocusActionTask(0, extensionHost, ExtensionHost.class, "confirmInstall", "confirmInstall()V", 0, 27);
                            composer3.updateRememberedValue(confirmAction);
                        }
                        FunctionReference confirmReference = (FunctionReference) confirmAction;
                        composer3.end(false);
                        // The confirm button fills the width at height 48, with corners rounded by
                        // 24, and takes its label from PageMenuKeys.itemV.
                        ButtonKt.Button((Function0) confirmReference, SizeKt.height(SizeKt.fillMaxWidth(sheetBase, 1.0f), controlSize), false, DpFactory.roundedCorner(f), null, null, null, PageMenuKeys.itemV, composer3, 805306416, 500);
                    }
                    composer3.end(false);
                    composer3.startReplaceGroup(-2068966901);
                    // The cancel button is emitted for every compatibility level, including
                    // BLOCKED. Its cancelInstall reference is remembered the same way as the
                    // confirm action.
                    boolean hostChanged = composer3.changed(extensionHost);
                    Object cancelAction = composer3.rememberedValue();
                    if (hostChanged || cancelAction == emptySlot) {
                        cancelAction = new FocusActionTask(0, extensionHost, ExtensionHost.class, "cancelInstall", "cancelInstall()V", 0, 28);
                        composer3.updateRememberedValue(cancelAction);
                    }
                    FunctionReference cancelReference = (FunctionReference) cancelAction;
                    composer3.end(false);
                    // Its label is the ContentLambda default branch, which reads the same
                    // PendingInstall to choose between the close and cancel wording.
                    ButtonKt.TextButton((Function0) cancelReference, PaddingKt.padding(SizeKt.fillMaxWidth(sheetBase, 1.0f), 0.0f, 0.0f, 0.0f, 12, 7), false, null, null, null, ComposableLambdas.composableLambda(-1854860348, new ContentLambda(4, pendingInstall), composer3), composer3, 805306416, 508);
                    // Closes the outer column opened at the top of the sheet; without it the group
                    // structure would be unbalanced.
                    composer3.end(true);
                    return unit;
                }
                // Reached only when the flags permit skipping and the composer is skipping.
                composer3.skipToGroupEnd();
                return unit;
            }
            default: {
                ColumnScope columnScope2 = (ColumnScope) obj;
                ComposerImpl composer4 = (ComposerImpl) obj2;
                int iIntValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$ModalBottomSheet");
                if ((iIntValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    composer4.startReplaceGroup(-1247196015);
                    WebView webView = (WebView) first;
                    // The view factory is remembered against the WebView instance, so AndroidView
                    // keeps the same factory until a different WebView is passed in.
                    boolean viewChanged = composer4.changed(webView);
                    Object factory = composer4.rememberedValue();
                    if (viewChanged || factory == emptySlot) {
                        factory = new L2.a_2(16, webView);
                        composer4.updateRememberedValue(factory);
                    }
                    Function1 viewFactory = (Function1) factory;
                    composer4.end(false);
                    // The embedded view fills the width, takes its height in dp from the captured
                    // State on each composition, and applies insets padding.
                    AndroidView_androidKt.AndroidView(viewFactory, Spacing.insetsPadding(SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0f), ((Dp) ((State) second).getValue()).value)), null, composer4, 0, 4);
                }
                return unit;
            }
        }
    }
}
