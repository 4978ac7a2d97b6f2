/*
 * Supplies two composable bodies, chosen by variant. Variant 0 lays out the full-screen browser
 * box: animated page or tab-switcher content, an optional sheet, and overlays drawn above them.
 * Any other variant builds the find-in-page bar, a text field above a row with the match position
 * and previous, next and close buttons. Both bodies read the TabManager and the shared
 * MutableState: variant 0 passes that state to ShareComposables.readFlag, and the other variant
 * treats it as the query String. Each body opens a layout node, sets its properties, emits
 * children and closes it with end(true), so starts and ends must stay paired.
 */
package app.browser;

import androidx.compose.foundation.layout.FillElement;

import material.TextFieldKt;
import material.TextKt;

/**
 * Function2 taking the composer and the changed-flags int; the variant fixed at construction
 * decides which layout invoke emits.
 */
public final class BrowserLayoutContent implements functions.Function2 {
    public final int variant;
    public final TabManager tabManager;
    /**
     * In variant 0 this is read through readFlag and handed to StateUpdateAction; in the other
     * variant it is the query String, and SearchQueryHandler receives the same object.
     */
    public final runtime.MutableState state;

    public BrowserLayoutContent(TabManager tabManager, runtime.MutableState state, int variant) {
        this.variant = variant;
        this.tabManager = tabManager;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        runtime.MutableState state = this.state;
        TabManager tabManager = this.tabManager;
        switch (variant) {
            case 0:
                runtime.ComposerImpl composer = (runtime.ComposerImpl) obj;
                // Low two bits equal to 2 mean the caller reported no changed arguments; if the
                // composer can also skip, the whole group is reused and nothing below runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FillElement fillModifier = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
                    // The box fills the whole screen, aligns children at the top start and does
                    // not propagate minimum constraints to them (the false argument).
                    measure.MeasurePolicy boxPolicy = foundation.BoxKt.maybeCachedBoxMeasurePolicy(modifier.Alignment.TopStart, false);
                    int keyHash = composer.compoundKeyHash;
                    runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                    modifier.Modifier materialized = modifier.ComposedModifierKt.materializeModifier(fillModifier, composer);
                    uinode.ComposeUiNode.Companion.getClass();
                    uinode.NodeConstructor constructor = uinode.ComposeUiNodeCompanion.Constructor;
                    // startReusableNode must be followed by exactly one createNode or useNode: a
                    // node is built only while inserting, and on recomposition the existing one is
                    // reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.RuntimeHelpers.setNodeProperty(uinode.ComposeUiNodeCompanion.SetMeasurePolicy, boxPolicy, composer);
                    runtime.RuntimeHelpers.setNodeProperty(uinode.ComposeUiNodeCompanion.SetResolvedCompositionLocals, localMap, composer);
                    uinode.NodeSetter setKeyHash = uinode.ComposeUiNodeCompanion.SetCompositeKeyHash;
                    // The composite key hash is written only when inserting or when the remembered
                    // hash differs, which avoids an update on unchanged recompositions.
                    if (composer.inserting || !jvm.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        helpers.FileNameBuilder.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    runtime.RuntimeHelpers.setNodeProperty(uinode.ComposeUiNodeCompanion.SetModifier, materialized, composer);
                    int dismissVariant = 0;
                    // The toolbar slides out only when the scroll listener marked it hidden, the
                    // current tab is not an internal URL, the flag is off and no pendingText is
                    // set; any one of these failing keeps it shown.
                    boolean toolbarSlidOut = ((Boolean) tabManager.toolbarHidden.getValue()).booleanValue() && !tabManager.currentTab().isInternalUrl() && !ShareComposables.readFlag(state) && ((String) tabManager.pendingText.getValue()) == null;
                    // Targets 1 or 0 and animates over 200 ms with no delay; the animated value
                    // and the raw toolbarSlidOut both go to AnimatedPageContent.
                    runtime.State slide = animation.AnimateAsStateKt.animateFloatAsState(toolbarSlidOut ? 1.0f : 0.0f, animation.AnimationSpecKt.tween(200, 0, BrowserComposables.greenColor, 2), "工具栏滑出", composer, 3120, 20);
                    composer.startReplaceGroup(-1346901845);
                    // Remembered once at this position: the height starts at 0 pixels and survives
                    // recompositions, and the same state object is passed to AnimatedPageContent.
                    Object remembered = composer.rememberedValue();
                    if (remembered == runtime.ComposerCompanion.Empty) {
                        remembered = runtime.RuntimeHelpers.mutableIntStateOf(0);
                        composer.updateRememberedValue(remembered);
                    }
                    runtime.MutableIntState toolbarHeight = (runtime.MutableIntState) remembered;
                    // end(false) closes the replace group opened just for this remembered height.
                    composer.end(false);
                    // Pixels become dp with the current density, so a stored 168 px at density 3.0
                    // gives 56 dp; it stays 0 dp until the stored height changes.
                    float heightDp = ((unit.Density) composer.consume(platform.CompositionLocals.LocalDensity)).toDp(toolbarHeight.getIntValue());
                    Boolean tabSwitcherOpen = tabManager.isTabSwitcherOpen();
                    composer.startReplaceGroup(-1346895871);
                    Object transition = composer.rememberedValue();
                    if (transition == runtime.ComposerCompanion.Empty) {
                        // The transition function has no keys, so it is created on first
                        // composition and reused afterwards.
                        transition = new e3.k_2(7);
                        composer.updateRememberedValue(transition);
                    }
                    composer.end(false);
                    // Switches content keyed by whether the tab switcher is open; the page lambda
                    // is remembered under a fixed key and captures the slide state, height in dp
                    // and height holder computed above.
                    support.ErrorWrapper.animatedContent(tabSwitcherOpen, null, (functions.Function1) transition, null, "标签页切换", null, composable.ComposableLambdaKt.rememberComposableLambda(-1769826093, new AnimatedPageContent(tabManager, heightDp, slide, toolbarSlidOut, toolbarHeight, state), composer), composer, 1597824);
                    composer.startReplaceGroup(-1346835969);
                    // The sheet is composed only while the flag is set, but the surrounding
                    // replace group is opened and closed either way, keeping the slot layout
                    // stable whether or not the sheet shows.
                    if (ShareComposables.readFlag(state)) {
                        composer.startReplaceGroup(-1346834853);
                        Object dismiss = composer.rememberedValue();
                        if (dismiss == runtime.ComposerCompanion.Empty) {
                            // Built once with variant 0 over the same state object, so dismissing
                            // acts on the flag that decided whether the sheet is shown.
                            dismiss = new StateUpdateAction((s0.V_2) state, dismissVariant);
                            composer.updateRememberedValue(dismiss);
                        }
                        functions.Function0 onDismiss = (functions.Function0) dismiss;
                        composer.end(false);
                        BrowserComposables.BrowserSheet(tabManager, (W2.a_2) onDismiss, (s0.p_2) composer, 48);
                    }
                    composer.end(false);
                    // These are emitted after the page content inside the same box, so they are
                    // drawn above it.
                    ShareComposables.renderUserCard(tabManager, composer, 0);
                    app.util2.AppUtils.renderPageContent(tabManager, composer, 0);
                    camera.CameraOverlay.render(tabManager, composer, 0);
                    // The extension manager's screens and sheets lie over the page while they are open.
                    app.extension4.Dispatchers.content(tabManager.extensions, composer, 0);
                    app.extension4.Dispatchers.overlay(tabManager.extensions, composer, 0);
                    // end(true) closes the box node started by startReusableNode.
                    composer.end(true);
                }
                return kotlin.Unit.INSTANCE;
            default:
                runtime.ComposerImpl composer2 = (runtime.ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    modifier.ModifierCompanion companion = modifier.ModifierCompanion.INSTANCE;
                    // Column stacks the text field above the result row, top-arranged and
                    // start-aligned.
                    foundation.ColumnMeasurePolicy columnPolicy = foundation.ColumnKt.columnMeasurePolicy(foundation.Arrangement.Top, modifier.Alignment.Start, composer2, 0);
                    int columnKeyHash = composer2.compoundKeyHash;
                    runtime.CompositionLocalMap columnLocals = composer2.currentCompositionLocalMap();
                    modifier.Modifier columnModifier = modifier.ComposedModifierKt.materializeModifier(companion, composer2);
                    uinode.ComposeUiNode.Companion.getClass();
                    uinode.NodeConstructor constructor2 = uinode.ComposeUiNodeCompanion.Constructor;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    // Setters are held in locals so the nested row node below can reuse them.
                    uinode.NodeSetter setMeasurePolicy = uinode.ComposeUiNodeCompanion.SetMeasurePolicy;
                    runtime.RuntimeHelpers.setNodeProperty(setMeasurePolicy, columnPolicy, composer2);
                    uinode.NodeSetter setLocals = uinode.ComposeUiNodeCompanion.SetResolvedCompositionLocals;
                    runtime.RuntimeHelpers.setNodeProperty(setLocals, columnLocals, composer2);
                    uinode.NodeSetter setKeyHash2 = uinode.ComposeUiNodeCompanion.SetCompositeKeyHash;
                    if (composer2.inserting || !jvm.Intrinsics.areEqual(composer2.rememberedValue(), columnKeyHash)) {
                        helpers.FileNameBuilder.updateCompositeKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash2);
                    }
                    uinode.NodeSetter setModifier = uinode.ComposeUiNodeCompanion.SetModifier;
                    runtime.RuntimeHelpers.setNodeProperty(setModifier, columnModifier, composer2);
                    // The field shows the current query from state; each edit goes to
                    // SearchQueryHandler, which is built with the same state.
                    String query = (String) state.getValue();
                    modifier.Modifier fieldModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f);
                    keyboard.KeyboardOptions keyboardOptions = new keyboard.KeyboardOptions(3, 119);
                    composer2.startReplaceGroup(-691588027);
                    // The callback is rebuilt whenever the tabManager instance changes and reused
                    // otherwise; every handler in this branch follows this pattern.
                    boolean changed = composer2.changedInstance(tabManager);
                    Object searchAction = composer2.rememberedValue();
                    if (changed || searchAction == runtime.ComposerCompanion.Empty) {
                        searchAction = new UiCallback(tabManager, 11);
                        composer2.updateRememberedValue(searchAction);
                    }
                    functions.Function1 onSearch = (functions.Function1) searchAction;
                    composer2.end(false);
                    keyboard.KeyboardActions keyboardActions = new keyboard.KeyboardActions(null, onSearch, 47);
                    composer2.startReplaceGroup(-691596406);
                    boolean changed2 = composer2.changedInstance(tabManager);
                    Object queryHandler = composer2.rememberedValue();
                    if (changed2 || queryHandler == runtime.ComposerCompanion.Empty) {
                        queryHandler = new SearchQueryHandler(tabManager, state, 0);
                        composer2.updateRememberedValue(queryHandler);
                    }
                    functions.Function1 onQueryChange = (functions.Function1) queryHandler;
                    composer2.end(false);
                    TextFieldKt.TextField(query, onQueryChange, fieldModifier, false, null, DialogLambdas.clearLabel, null, keyboardOptions, keyboardActions, true, 0, 0, null, null, composer2, 12583296);
                    // Full width with 16 dp of start padding; the other sides stay at zero.
                    modifier.Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 16, 0.0f, 0.0f, 0.0f, 14);
                    modifier.VerticalAlignment centerVertically = modifier.Alignment.CenterVertically;
                    foundation.RowMeasurePolicy rowPolicy = foundation.RowKt.rowMeasurePolicy(foundation.Arrangement.Start, centerVertically, composer2, 48);
                    int rowKeyHash = composer2.compoundKeyHash;
                    runtime.CompositionLocalMap rowLocals = composer2.currentCompositionLocalMap();
                    modifier.Modifier rowMaterialized = modifier.ComposedModifierKt.materializeModifier(rowModifier, composer2);
                    // The row node is nested inside the still-open column node and reuses the same
                    // constructor and setters.
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    runtime.RuntimeHelpers.setNodeProperty(setMeasurePolicy, rowPolicy, composer2);
                    runtime.RuntimeHelpers.setNodeProperty(setLocals, rowLocals, composer2);
                    if (composer2.inserting || !jvm.Intrinsics.areEqual(composer2.rememberedValue(), rowKeyHash)) {
                        helpers.FileNameBuilder.updateCompositeKeyHash(rowKeyHash, composer2, rowKeyHash, setKeyHash2);
                    }
                    runtime.RuntimeHelpers.setNodeProperty(setModifier, rowMaterialized, composer2);
                    // Shows active/total, e.g. "3/12", from the counters FindResultListener
                    // writes, at 12 sp; the weight modifier from RowScopeHelpers gives the text
                    // the row's free width, which pushes the buttons to the end.
                    TextKt.Text(tabManager.findActiveMatch.getIntValue() + "/" + tabManager.findMatchCount.getIntValue(), foundation.RowScopeHelpers.weightModifier(), 0L, support.ErrorWrapper.sp(12), null, 0L, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131060);
                    composer2.startReplaceGroup(855537061);
                    boolean changed3 = composer2.changedInstance(tabManager);
                    Object previous = composer2.rememberedValue();
                    if (changed3 || previous == runtime.ComposerCompanion.Empty) {
                        previous = new BrowserActionLambda2(tabManager, 11);
                        composer2.updateRememberedValue(previous);
                    }
                    functions.Function0 onPrevious = (functions.Function0) previous;
                    composer2.end(false);
                    // Each tool button receives a drawable id, 48, its click action and a content
                    // description, with false passed to all three.
                    ShareComposables.renderToolButton(2131099802, 48, onPrevious, "上一个", composer2, false);
                    composer2.startReplaceGroup(855539780);
                    boolean changed4 = composer2.changedInstance(tabManager);
                    Object next = composer2.rememberedValue();
                    if (changed4 || next == runtime.ComposerCompanion.Empty) {
                        next = new BrowserActionLambda2(tabManager, 12);
                        composer2.updateRememberedValue(next);
                    }
                    functions.Function0 onNext = (functions.Function0) next;
                    composer2.end(false);
                    ShareComposables.renderToolButton(2131099769, 48, onNext, "下一个", composer2, false);
                    composer2.startReplaceGroup(855542805);
                    boolean changed5 = composer2.changedInstance(tabManager);
                    Object close = composer2.rememberedValue();
                    if (changed5 || close == runtime.ComposerCompanion.Empty) {
                        // A function reference to TabManager.closeFind() bound to this tabManager.
                        close = new app.browser.focus.FocusActionTask(0, tabManager, TabManager.class, "closeFind", "closeFind()V", 0, 10);
                        composer2.updateRememberedValue(close);
                    }
                    kotlin.jvm.internal.FunctionReference closeFind = (kotlin.jvm.internal.FunctionReference) close;
                    composer2.end(false);
                    ShareComposables.renderToolButton(2131099766, 48, (functions.Function0) closeFind, "关闭查找", composer2, false);
                    // The first end(true) closes the row node and the second the column node;
                    // dropping either would leave the node tree unbalanced.
                    composer2.end(true);
                    composer2.end(true);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
