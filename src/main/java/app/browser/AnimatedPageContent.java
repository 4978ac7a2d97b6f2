/*
 * Renders one state of an animated page area. When the Boolean argument is true it shows only the
 * tab strip. Otherwise it builds a full-size box holding the embedded page view, an error view
 * when the tab has one, an optional rounded bar, an optional search field, and a bottom column
 * with the top bar, address bar and loading indicator. The constructor captures the manager, slide
 * distance, animation progress, animating flag and two state objects, and every invoke reads them
 * while emitting into the composer it is given. Callback objects come back from the composer and
 * are rebuilt only when it reports their inputs changed or returns ComposerConstants.EMPTY.
 */
package app.browser;

import androidx.compose.foundation.layout.FillElement;

import java.util.WeakHashMap;

import animation.AnimatedContentScope;
import animation.ComposedLambda;
import app.util2.AppUtils;
import components.TopBar;
import core.Unit;
import foundation.Arrangements;
import foundation.BoxLayout;
import foundation.ColumnLayout;
import foundation.ColumnPolicy;
import foundation.InsetsAccess;
import foundation.InsetsDebug;
import foundation.InsetsHolder;
import foundation.InsetsSides;
import foundation.LimitedInsets;
import foundation.UnionInsets;
import functions.Function0;
import functions.Function4;
import functions.UnaryFunction;
import graphics.Colors;
import shared.ComposeHelpers;
import inspect.InspectorData;
import intrinsics.Intrinsics;
import lambdas.ComposableLambdas;
import material.ProgressIndicators;
import material.Surfaces;
import measure.MeasurePolicy;
import modifier.AlignmentValue;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.Modifier;
import modifier.ModifierFactory;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;
import runtime.AnimatedState;
import runtime.ComposerConstants;
import runtime.ComposerImpl;
import runtime.LocalValues;
import runtime.MutableStateList;
import runtime.NodeUpdater;
import runtime.StateHolder;
import runtime.StateMutationPolicy;
import shapes.CornerShapes;

/**
 * Four-argument content for an animated switch. It takes the scope, the Boolean that selects the
 * tab strip, the ComposerImpl, and an int of change flags that does not affect what is emitted.
 */
public final class AnimatedPageContent implements Function4 {
    /**
     * Captured at construction and read on every invoke. page supplies the current tab, menu and
     * theme state; progress and slideDistance drive the bottom padding; animating gates the
     * progress bar.
     */
    public final TabManager page;
    public final float slideDistance;
    public final AnimatedState progress;
    public final boolean animating;
    /**
     * listState is captured by the bottom column's position callback and layer block. toolbarState
     * feeds the address bar's expanded flag and its setter.
     */
    public final MutableStateList listState;
    public final StateHolder toolbarState;

    public AnimatedPageContent(TabManager page, float slideDistance, AnimatedState progress, boolean animating, MutableStateList listState, StateHolder toolbarState) {
        this.page = page;
        this.slideDistance = slideDistance;
        this.progress = progress;
        this.animating = animating;
        this.listState = listState;
        this.toolbarState = toolbarState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object expandedArg, Object composerArg, Object changedArg) {
        AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
        boolean booleanValue = ((Boolean) expandedArg).booleanValue();
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.e(scope, "$this$AnimatedContent");
        TabManager manager = this.page;
        // True selects the tab strip alone. False builds the whole page layout below.
        if (booleanValue) {
            composer.U(-1440095222);
            BrowserComposables.TabStrip(manager, (s0.p_2) composer, 0);
            composer.p(false);
        } else {
            composer.U(-1440091846);
            // base is the empty modifier the optional pieces start from. fillMaxSize is reused for
            // the outer box, the padded content and the embedded view.
            EmptyModifier base = EmptyModifier.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            AlignmentValue topStart = Alignments.TOP_START;
            // Every node in this branch is emitted the same way: read the hash and locals,
            // materialize the modifier, then set measure policy, locals, key hash and modifier in
            // that order. The key hash is reapplied only when composer.O is set or the value from
            // composer.K differs from the hash read before the node.
            MeasurePolicy outerPolicy = BoxLayout.measurePolicy(topStart, false);
            int outerHash = composer.P;
            LocalValues outerLocals = composer.m();
            Modifier outerModifier = ModifierFactory.materialize(fillMaxSize, composer);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, outerPolicy, composer);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, outerLocals, composer);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composer.O || !Intrinsics.areEqual(composer.K(), outerHash)) {
                ComposeHelpers.applyKeyHash(outerHash, composer, outerHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, outerModifier, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // home is true for internal URLs. Such pages get neither bottom padding nor insets.
            boolean home = manager.currentTab().isInternalUrl();
            // With slideDistance 80 and progress 0.25 the padding is (1 - 0.25) * 80 = 60. At
            // progress 1 it reaches 0, and for home it stays 0 whatever the progress.
            AnimatedState progressState = this.progress;
            // Bottom padding follows the part of the animation that is still to run.
            Modifier padded = androidx.compose.foundation.layout.a_2.m(fillMaxSize, 0.0F, 0.0F, 0.0F,
                    home ? 0 : (1.0F - ((Number) progressState.getValue()).floatValue()) * this.slideDistance, 7);
            composer.U(-1829482627);
            Modifier insetsModifier;
            if (manager.currentTab().isInternalUrl()) {
                insetsModifier = base;
            } else {
                // Non-home pages also pad by the union of the safe-drawing and display-cutout
                // insets. That union is narrowed to the side mask made from InsetsSides.HORIZONTAL
                // plus one more flag bit, and applied through a composed modifier.
                WeakHashMap cache = InsetsHolder.CACHE;
                InsetsHolder insets = InsetsAccess.current(composer);
                InsetsHolder cutout = InsetsAccess.current(composer);
                UnionInsets union = new UnionInsets(insets.safeDrawing, cutout.displayCutout);
                int sides = InsetsSides.HORIZONTAL | 16;
                LimitedInsets limited = new LimitedInsets(union, sides);
                InspectorData info = InsetsDebug.INFO;
                insetsModifier = ModifierFactory.composed(base, new ComposedLambda(3, limited));
            }
            composer.p(false);
            // The insets modifier is chained after the bottom padding, so both shrink the inner
            // box whose children follow.
            Modifier contentModifier = padded.then(insetsModifier);
            MeasurePolicy innerPolicy = BoxLayout.measurePolicy(topStart, false);
            int innerHash = composer.P;
            LocalValues innerLocals = composer.m();
            Modifier innerModifier = ModifierFactory.materialize(contentModifier, composer);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            NodeUpdater.set(setMeasurePolicy, innerPolicy, composer);
            NodeUpdater.set(setLocals, innerLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), innerHash)) {
                ComposeHelpers.applyKeyHash(innerHash, composer, innerHash, setKeyHash);
            }
            NodeUpdater.set(setModifier, innerModifier, composer);
            // The factory and update callbacks are UiCallback kinds 9 and 10 on the manager. Each
            // is rebuilt only when composer.h reports the manager changed or the composer returns
            // the EMPTY marker, so a different manager gets fresh callbacks.
            composer.U(-710086174);
            boolean factoryChanged = composer.h(manager);
            Object factory = composer.K();
            StateMutationPolicy emptyMarker = ComposerConstants.EMPTY;
            if (factoryChanged || factory == emptyMarker) {
                factory = new UiCallback(manager, 9);
                composer.d0(factory);
            }
            UnaryFunction factoryFn = (UnaryFunction) factory;
            composer.p(false);
            composer.U(-710083078);
            boolean updateChanged = composer.h(manager);
            Object update = composer.K();
            if (updateChanged || update == emptyMarker) {
                update = new UiCallback(manager, 10);
                composer.d0(update);
            }
            UnaryFunction updateFn = (UnaryFunction) update;
            composer.p(false);
            // Embeds the view built by factoryFn at full size and hands it updateFn as well.
            androidx.compose.ui.viewinterop.a_2.b(factoryFn, fillMaxSize, updateFn, composer, 48, 0);
            // Any non-null string is passed to renderFabBar, including an empty one.
            String value = (String) manager.currentTab().error.getValue();
            composer.U(-710079900);
            // The error page is shown only while the tab's error holds a message.
            if (value != null) {
                AppUtils.renderFabBar(manager, value, composer, 0);
            }
            composer.p(false);
            composer.U(-710077847);
            // The pull-to-refresh indicator appears only while the pull progress is positive and
            // the page is not home.
            if (manager.themeHelper.zoomLevel.getFloatValue() > 0.0F && !manager.currentTab().isInternalUrl()) {
                // The bar spans the full width with 16 of top padding, and its content is centred
                // at the top inside a rounded surface built from TabBarContent kind 0.
                Modifier barModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                        0.0F, 16, 0.0F, 0.0F, 13);
                MeasurePolicy barPolicy = BoxLayout.measurePolicy(Alignments.TOP_CENTER, false);
                int barHash = composer.P;
                LocalValues barLocals = composer.m();
                Modifier barMaterialized = ModifierFactory.materialize(barModifier, composer);
                composer.X();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.g0();
                }
                NodeUpdater.set(setMeasurePolicy, barPolicy, composer);
                NodeUpdater.set(setLocals, barLocals, composer);
                if (composer.O || !Intrinsics.areEqual(composer.K(), barHash)) {
                    ComposeHelpers.applyKeyHash(barHash, composer, barHash, setKeyHash);
                }
                NodeUpdater.set(setModifier, barMaterialized, composer);
                Surfaces.surface(null, CornerShapes.ROUNDED, 0L, 0L, 0.0F, 0.0F, ComposableLambdas.remember(770041767, new TabBarContent(manager, 0), composer), composer, 12582912, 125);
                composer.p(true);
            }
            composer.p(false);
            composer.U(-710066041);
            // The search field is emitted after the other children of the inner box, and only
            // while menuVisible is true.
            if (((Boolean) manager.menuVisible.getValue()).booleanValue()) {
                ShareComposables.renderSearchField(manager, composer, 0);
            }
            composer.p(false);
            composer.p(true);
            // The bottom column is placed at the bottom centre through the box scope taken from
            // the outer box.
            AlignmentValue bottomCenter = Alignments.BOTTOM_CENTER;
            Modifier aligned = boxScope.a(base, bottomCenter);
            composer.U(-1829450943);
            // This callback is checked only against the EMPTY marker, so it is built once with the
            // listState present at that time. Later instances with another listState do not
            // replace it.
            Object positionCallback = composer.K();
            MutableStateList heightState = this.listState;
            if (positionCallback == emptyMarker) {
                positionCallback = new L2.a_2(4, heightState);
                composer.d0(positionCallback);
            }
            UnaryFunction onPositioned = (UnaryFunction) positionCallback;
            composer.p(false);
            Modifier positioned = androidx.compose.ui.layout.a_2.e(aligned, onPositioned);
            composer.U(-1829449679);
            // The layer block is rebuilt when composer.f reports progressState changed. It
            // captures heightState together with progressState, so its layer values are recomputed
            // from both.
            boolean progressChanged = composer.f(progressState);
            Object layerBlock = composer.K();
            if (progressChanged || layerBlock == emptyMarker) {
                layerBlock = new DataLoadLambda(5, heightState, progressState);
                composer.d0(layerBlock);
            }
            kotlin.jvm.functions.Function1 layerFn = (kotlin.jvm.functions.Function1) layerBlock;
            composer.p(false);
            Modifier layered = androidx.compose.ui.graphics.a_2.a(positioned, layerFn);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnHash = composer.P;
            LocalValues columnLocals = composer.m();
            Modifier columnModifier = ModifierFactory.materialize(layered, composer);
            composer.X();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.g0();
            }
            NodeUpdater.set(setMeasurePolicy, columnPolicy, composer);
            NodeUpdater.set(setLocals, columnLocals, composer);
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnHash)) {
                ComposeHelpers.applyKeyHash(columnHash, composer, columnHash, setKeyHash);
            }
            NodeUpdater.set(setModifier, columnModifier, composer);
            // The column stacks TopBar.content above the address bar. expanded is read from
            // toolbarState on each invoke, while the setter built from it is created once, like
            // the position callback.
            TopBar.content(manager, composer, 0);
            StateHolder toolbar = this.toolbarState;
            boolean expanded = ShareComposables.readFlag((runtime.MutableState) toolbar);
            composer.U(-710055693);
            Object toolbarSetter = composer.K();
            if (toolbarSetter == emptyMarker) {
                toolbarSetter = new StateSetterAction(toolbar, 2);
                composer.d0(toolbarSetter);
            }
            UnaryFunction onToolbarChange = (UnaryFunction) toolbarSetter;
            composer.p(false);
            BrowserComposables.AddressBar(manager, expanded, (W2.c_2) onToolbarChange, (s0.p_2) composer, 384);
            composer.p(true);
            composer.U(-1829442894);
            // The linear indicator shows only while animating is true and the current tab's
            // progress is below 1.0; e.g. 0.4 shows it and 1.0 hides it. Its value comes from
            // BrowserActionLambda2 kind 8, rebuilt when the manager changes, and it is drawn full
            // width at the bottom centre with the TRACK colour.
            if (this.animating && manager.currentTab().progress.getFloatValue() < 1.0F) {
                composer.U(-1829440799);
                boolean managerChanged = composer.h(manager);
                Object progressLambda = composer.K();
                if (managerChanged || progressLambda == emptyMarker) {
                    progressLambda = new BrowserActionLambda2(manager, 8);
                    composer.d0(progressLambda);
                }
                Function0 progressFn = (Function0) progressLambda;
                composer.p(false);
                ProgressIndicators.linearProgress(progressFn,
                        androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(boxScope.a(base, bottomCenter),
                        1.0F), 2), 0L, Colors.TRACK, 0, 0.0F, null, composer, 3072);
            }
            composer.p(false);
            composer.p(true);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
