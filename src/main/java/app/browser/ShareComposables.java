/*
 * Builds the Compose UI pieces of a browser screen from the shared TabManager state. There is a
 * bookmark editor header with a title field, folder chips and save and remove buttons, and a
 * themed root that publishes window insets. Other pieces are a URL bottom sheet, a long-press
 * context menu with extension items, a send-to-device list, a favicon tile, a search surface and a
 * swipeable incoming-item card. Small icon, menu-row and tool-button helpers are shared by the
 * larger pieces. Every function is restartable: it opens a restart group, skips its body when the
 * skip bits say nothing changed, and closes the group exactly once before registering a handler
 * that recomposes it with the same arguments.
 */
package app.browser;

import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Rect;

import androidx.compose.foundation.BorderModifierNodeElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import material.AppTheme;
import material.SheetState;
import material.Surfaces;
import material.Text;

/**
 * Holds only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ShareComposables {
    public static final int NO_FLAGS;
    /**
     * The four theme colors below are built once in the static block. renderToolbar uses
     * DARK_BACKGROUND with LIGHT_INK in dark theme and LIGHT_BACKGROUND with DARK_INK in light
     * theme.
     */
    public static final long LIGHT_BACKGROUND;
    public static final long DARK_BACKGROUND;
    public static final long DARK_INK;
    public static final long LIGHT_INK;

    static {
        // The final fields are assigned once here, when the class is loaded, before any render
        // function can read them.
        NO_FLAGS = 0;
        // Each color comes from a packed long passed to colorOf; renderToolbar reuses the same
        // value for the light scheme's highest container tone.
        LIGHT_BACKGROUND = graphics.ColorsKt.colorOf(4294441726L);
        DARK_BACKGROUND = graphics.ColorsKt.colorOf(4278981154L);
        DARK_INK = graphics.ColorsKt.colorOf(4279375910L);
        LIGHT_INK = graphics.ColorsKt.colorOf(4293849850L);
    }

    /**
     * Composes the bookmark editor for the current tab. It holds five pieces of remembered state:
     * an editable title, a chosen folder, and saving, loading and focused flags. From these it
     * draws a favicon and title row, a scrolling row of folder chips, a save button and, when a
     * bookmark already exists, a remove button. The title and folder states are keyed on the tab
     * id, so switching tabs resets them. The three flags live for the whole composition.
     */
    public static final void renderHeader(TabManager browser, runtime.Composer composer, int changed) {
        composer.startRestartGroup(387652765);
        // The low two bits decide skipping: 2 means the browser argument is unchanged and 4 means
        // it changed. For example, with changed 0 and the same browser instance, (0 | 2) & 3 is 2,
        // so the body is skipped while the composer is skipping. A new browser gives (0 | 4) & 3 =
        // 0 and recomposes.
        if (((changed | (composer.changedInstance(browser) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The current tab is read on every composition, so a tab switch shows up here as a new
            // id in the keyed groups below.
            TabState tab = browser.currentTab();
            String tabId = tab.id;
            // The title state is stored in the slot table under this group. It is rebuilt from the
            // tab's title only on the first composition or when the tab id changes, so edits
            // survive ordinary recompositions.
            composer.startReplaceGroup(-936974685);
            boolean tabChanged = composer.changed(tabId);
            Object titleObj = composer.rememberedValue();
            runtime.Marker empty = runtime.Composers.EMPTY;
            runtime.Marker policy = runtime.Marker.STRUCTURAL_EQUALITY;
            // rememberedValue returns the EMPTY marker when nothing is stored yet. Either
            // condition creates a fresh state, which is written back so the next pass finds it.
            if (tabChanged || titleObj == empty) {
                titleObj = runtime.ComposerKt.mutableStateOf(tab.getTitle(), policy);
                composer.updateRememberedValue(titleObj);
            }
            runtime.MutableState titleState = (runtime.MutableState) titleObj;
            composer.end(false);
            // The folder choice is keyed on the same tab id and starts as null, which the chip
            // loop reads as "first folder selected".
            composer.startReplaceGroup(-936972633);
            boolean tabChangedAgain = composer.changed(tab.id);
            Object folderObj = composer.rememberedValue();
            if (tabChangedAgain || folderObj == empty) {
                folderObj = runtime.ComposerKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(folderObj);
            }
            runtime.MutableState selectedFolderState = (runtime.MutableState) folderObj;
            composer.end(false);
            // The saving flag has no key, so it survives tab switches; only the save lambda writes
            // it.
            composer.startReplaceGroup(-936970441);
            Object savingObj = composer.rememberedValue();
            if (savingObj == empty) {
                savingObj = runtime.ComposerKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(savingObj);
            }
            runtime.State savingState = (runtime.MutableState) savingObj;
            composer.end(false);
            // The loading flag is remembered once. It is read both as the launched effect's key
            // and in the save button's enabled check.
            composer.startReplaceGroup(-936968777);
            Object loadingObj = composer.rememberedValue();
            if (loadingObj == empty) {
                loadingObj = runtime.ComposerKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(loadingObj);
            }
            runtime.MutableState loadingState = (runtime.MutableState) loadingObj;
            composer.end(false);
            // The focused flag is written by the text field's focus callback and read when the
            // border color is picked.
            composer.startReplaceGroup(-936966889);
            Object focusedObj = composer.rememberedValue();
            if (focusedObj == empty) {
                focusedObj = runtime.ComposerKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(focusedObj);
            }
            runtime.MutableState focusedState = (runtime.MutableState) focusedObj;
            composer.end(false);
            Boolean loading = (Boolean) loadingState.getValue();
            // The load effect lambda is rebuilt only when the browser instance changes. Because
            // the current loading value is passed with it to launchedEffect, the effect relaunches
            // each time that flag flips.
            composer.startReplaceGroup(-936964920);
            boolean browserChanged = composer.changedInstance(browser);
            Object loadObj = composer.rememberedValue();
            if (browserChanged || loadObj == empty) {
                loadObj = new HeaderLoadEffect(browser, loadingState, null);
                composer.updateRememberedValue(loadObj);
            }
            functions.Function2 loadEffect = (functions.Function2) loadObj;
            composer.end(false);
            runtime.ComposerKt.launchedEffect(loadEffect, loading, composer);
            ui.VerticalAlignment centerVertically = ui.Alignments.CENTER_VERTICALLY;
            ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
            // The header row starts at the left and centers its children vertically; 48 is passed
            // as the changed mask for the policy call.
            layout.RowMeasurePolicy rowPolicy = layout.Rows.rowMeasurePolicy(layout.Arrangements.START,
                    centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            ui.Modifier rowModifier = ui.ModifierChains.materialize(emptyModifier, composer);
            node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
            // Emits a layout node. On first insertion the node is created, later passes reuse it.
            // The measure policy, composition locals and modifier are then pushed through update
            // so only changed values reach the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            runtime.ComposerKt.update(setMeasurePolicy, rowPolicy, composer);
            node.NodeSetter setLocals = node.NodeSetters.SET_RESOLVED_LOCALS;
            runtime.ComposerKt.update(setLocals, rowLocals, composer);
            node.NodeSetter setKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The composite key hash is written only when the node is new or the stored hash
            // differs. This avoids redundant writes on every recomposition.
            if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                helpers.FileNameBuilder.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;
            runtime.ComposerKt.update(setModifier, rowModifier, composer);
            // Draws the tab icon at size 32. The 48 marks the size argument as static, so
            // renderFavicon can skip when the tab object is unchanged.
            renderFavicon(tab, 32, composer, 48);
            layout.SpacerKt.spacer(androidx.compose.foundation.layout.c_2.m(12), composer);
            ui.Modifier weighted = layout.RowScope.weightModifier();
            layout.ColumnMeasurePolicy columnPolicy = layout.Columns.columnMeasurePolicy(layout.Arrangements.TOP,
                    ui.Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            ui.Modifier columnModifier = ui.ModifierChains.materialize(weighted, composer);
            // Opens the column that holds the title field and host line. Its weight modifier makes
            // it take the row space left after the favicon and spacer.
            composer.startReusableNode();
            // Alias kept so the save lambda and button content below read the same loading state
            // object.
            runtime.State loadingRef = loadingState;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposerKt.update(setMeasurePolicy, columnPolicy, composer);
            runtime.ComposerKt.update(setLocals, columnLocals, composer);
            if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                helpers.FileNameBuilder.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            runtime.ComposerKt.update(setModifier, columnModifier, composer);
            String title = (String) titleState.getValue();
            textstyle.TextStyle baseStyle = (textstyle.TextStyle) composer.consume(Text.LOCAL_TEXT_STYLE);
            long titleSize = units.Dimensions.sp(16);
            runtime.CompositionLocal localColors = material.ColorSchemes.LOCAL_COLOR_SCHEME;
            // The title text uses the ambient style copied with the scheme's onSurface color and
            // 16sp. The last argument is the mask telling copy which parameters were supplied.
            textstyle.TextStyle titleStyle = textstyle.TextStyle.copy(baseStyle,
                    ((material.ColorScheme) composer.consume(localColors)).onSurface, titleSize, null, null, 0L, 0L,
                    null, 16777212);
            graphics.SolidColor cursorBrush = new graphics.SolidColor(
                    ((material.ColorScheme) composer.consume(localColors)).primary);
            ui.Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
            float fieldHeight = 48;
            ui.Modifier sized = androidx.compose.foundation.layout.c_2.d(fullWidth, fieldHeight);
            // The focus callback is remembered once. It writes focus changes into focusedState,
            // which then switches the border between the primary color and the theme's idle color.
            composer.startReplaceGroup(1611792690);
            Object focusObj = composer.rememberedValue();
            if (focusObj == empty) {
                focusObj = new StateSetterAction(focusedState, 0);
                composer.updateRememberedValue(focusObj);
            }
            functions.UnaryFunction onFocusChanged = (functions.UnaryFunction) focusObj;
            composer.end(false);
            ui.Modifier focusAware = androidx.compose.ui.focus.a_2.b(sized, onFocusChanged);
            composer.startReplaceGroup(1611794704);
            Object semanticsObj = composer.rememberedValue();
            // The semantics block is remembered with no key, so the same instance is reused and
            // the semantics modifier stays stable across recompositions.
            if (semanticsObj == empty) {
                semanticsObj = new e3.k_2(6);
                composer.updateRememberedValue(semanticsObj);
            }
            functions.UnaryFunction semanticsBlock = (functions.UnaryFunction) semanticsObj;
            composer.end(false);
            ui.Modifier withSemantics = semantics.Semantics.semantics(focusAware, false, semanticsBlock);
            float cornerRadius = 14;
            // The background fill in surfaceVariant is layered on a modifier clipped to a 14dp
            // rounded shape, after the focus and semantics modifiers.
            ui.Modifier fieldBackground = androidx.compose.foundation.a_2.a(
                    app.util2.AppUtils.withColorFilter(withSemantics, shapes.DpFactory.rounded(cornerRadius)),
                    ((material.ColorScheme) composer.consume(localColors)).surfaceVariant,
                    graphics.ColorsKt.RECTANGLE_SHAPE);
            float borderWidth = 1;
            composer.startReplaceGroup(1611800254);
            long borderColor;
            // Reading focusedState here subscribes this composition to it, so a focus change
            // recomposes and swaps the border color.
            if ((Boolean) focusedState.getValue()) {
                borderColor = ((material.ColorScheme) composer.consume(localColors)).primary;
            } else {
                borderColor = graphics.ColorsKt.colorOfInt(browser.isDarkTheme() ? 447400191 : 438189176);
            }
            composer.end(false);
            shapes.DpValue fieldShape = shapes.DpFactory.rounded(cornerRadius);
            graphics.SolidColor borderBrush = new graphics.SolidColor(borderColor);
            // The 1dp border uses the same 14dp rounded shape as the clip, so outline and fill
            // line up.
            ui.Modifier fieldModifier = fieldBackground.then(
                    new BorderModifierNodeElement(borderWidth, borderBrush, fieldShape));
            // The change callback is keyed on titleState. A tab switch replaces titleState, and
            // the callback is rebuilt so typing writes into the new state instead of the old one.
            composer.startReplaceGroup(1611782379);
            boolean titleChanged = composer.changed(titleState);
            Object titleChangeObj = composer.rememberedValue();
            if (titleChanged || titleChangeObj == empty) {
                titleChangeObj = new StateSetterAction(titleState, 1);
                composer.updateRememberedValue(titleChangeObj);
            }
            functions.UnaryFunction onTitleChange = (functions.UnaryFunction) titleChangeObj;
            composer.end(false);
            // The field's value always comes from titleState, so the callback must store each edit
            // for it to appear. The decoration lambda receives the same state.
            textinput.TextFields.basicTextField(title, onTitleChange, fieldModifier, false, titleStyle, null, null,
                    true, 0, 0, null, null, null, cursorBrush,
                    lambdas.ComposableLambdaKt.composableLambda(-1178272154,
                            new ContentLambda(0, titleState), composer),
                    composer, 100663296, 16088);
            Set blockedSchemes = app.history.UrlUtils.blockedSchemes;
            // The host of the tab's URL is drawn under the field in 12sp onSurface at 40 percent
            // alpha, with 8 of top padding.
            String host = app.history.UrlUtils.hostOf(tab.getUrl());
            long hostSize = units.Dimensions.sp(12);
            long hostColor = graphics.Color.withAlpha(0.4F,
                    ((material.ColorScheme) composer.consume(localColors)).onSurface);
            float spacing = 8;
            Text.text(host, androidx.compose.foundation.layout.a_2.m(emptyModifier, 0.0F, spacing, 0.0F, 0.0F, 13),
                    hostColor, hostSize, null, 0L, 0L, 2, false, 1, 0, null, null, composer, 3120, 3120, 120816);
            // The first end closes the column node and the second closes the header row. Swapping
            // or dropping one would unbalance the node tree.
            composer.end(true);
            composer.end(true);
            float sectionGap = 16;
            layout.SpacerKt.spacer(androidx.compose.foundation.layout.c_2.d(emptyModifier, sectionGap), composer);
            ui.Modifier chipsWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
            // The chip row gets a remembered scroll state, so its offset survives recomposition.
            // Chips are spaced by the same 8 used for the host padding.
            scrolling.ScrollState scrollState = modifiers.ModifierUtils.rememberScrollState(composer);
            ui.Modifier scrollable = ui.ModifierChains.composedWith(chipsWidth,
                    new androidx.compose.foundation.f_2(scrollState, false, false));
            layout.RowMeasurePolicy chipsPolicy = layout.Rows.rowMeasurePolicy(new layout.SpacedArrangement(spacing),
                    ui.Alignments.TOP, composer, 6);
            int chipsKeyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap chipsLocals = composer.currentCompositionLocalMap();
            ui.Modifier chipsModifier = ui.ModifierChains.materialize(scrollable, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposerKt.update(setMeasurePolicy, chipsPolicy, composer);
            runtime.ComposerKt.update(setLocals, chipsLocals, composer);
            if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), chipsKeyHash)) {
                helpers.FileNameBuilder.applyCompositeKeyHash(chipsKeyHash, composer, chipsKeyHash, setKeyHash);
            }
            runtime.ComposerKt.update(setModifier, chipsModifier, composer);
            // A replace group wraps the loop so that a changing number of folders does not shift
            // the slots of the groups that follow.
            composer.startReplaceGroup(1128306795);
            runtime.MutableState2 folders = browser.bookmarkGroups;
            // Each folder entry is a pair whose first value is the id used for selection and whose
            // second is the title shown on the chip.
            for (tuples.ExtensionEvent folder : (List<tuples.ExtensionEvent>) folders.getValue()) {
                String folderId = (String) folder.first;
                String folderTitle = (String) folder.second;
                String selectedId = (String) selectedFolderState.getValue();
                // Without an explicit choice the first folder counts as selected.
                if (selectedId == null) {
                    tuples.ExtensionEvent firstFolder = (tuples.ExtensionEvent) collections.CollectionUtils2
                            .firstOrNull((List) folders.getValue());
                    if (firstFolder != null) {
                        selectedId = (String) firstFolder.first;
                    } else {
                        selectedId = null;
                    }
                }
                // With folders (a, Work) and (b, Home) and no choice made, selectedId becomes "a",
                // so only the Work chip is selected. After tapping Home, the state holds "b".
                boolean selected = intrinsics.Intrinsics.areEqual(selectedId, folderId);
                composer.startReplaceGroup(1611831713);
                // The select action is rebuilt when the state object or this folder's id changes.
                // Each chip's click therefore stores its own id.
                boolean folderChanged = composer.changed(selectedFolderState) | composer.changed(folderId);
                Object selectObj = composer.rememberedValue();
                if (folderChanged || selectObj == empty) {
                    selectObj = new SetStringAction(folderId, selectedFolderState, 0);
                    composer.updateRememberedValue(selectObj);
                }
                kotlin.jvm.functions.Function0 onSelect = (kotlin.jvm.functions.Function0) selectObj;
                composer.end(false);
                material.Chips.filterChip(selected, onSelect,
                        lambdas.ComposableLambdaKt.composableLambda(816093788, new TextLambda(folderTitle, 0),
                                composer),
                        null, false, null, null, null, null, composer, 384);
            }
            // Closes the loop's replace group; the next end closes the chip row node.
            composer.end(false);
            composer.end(true);
            layout.SpacerKt.spacer(androidx.compose.foundation.layout.c_2.d(emptyModifier, sectionGap), composer);
            // Saving is allowed only while no save or load is running and at least one folder
            // exists. For example, with an empty folder list the button stays disabled even when
            // idle.
            boolean canSave = !(Boolean) savingState.getValue() && !(Boolean) loadingRef.getValue()
                    && !((List) folders.getValue()).isEmpty();
            ui.Modifier buttonModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), fieldHeight);
            shapes.DpValue buttonShape = shapes.DpFactory.rounded(24);
            layout.PaddingValues contentPadding = material.ButtonDefaults.CONTENT_PADDING;
            runtime.CompositionLocal buttonColorsLocal = material.ColorSchemes.LOCAL_COLOR_SCHEME;
            long onSurface = ((material.ColorScheme) composer.consume(buttonColorsLocal)).onSurface;
            long containerTone;
            // The tone becomes the button's content color: a fixed dark color in dark theme, white
            // otherwise.
            if (browser.isDarkTheme()) {
                containerTone = graphics.ColorsKt.colorOf(4278849568L);
            } else {
                containerTone = graphics.Color.WHITE;
            }
            long disabledColor = graphics.Color.TRANSPARENT;
            material.ButtonColors defaults = material.ButtonDefaults.buttonColors(
                    (material.ColorScheme) composer.consume(buttonColorsLocal));
            // 16 is the value of an unspecified color.
            long containerColor = onSurface == 16L ? defaults.containerColor : onSurface;
            // Container and content are taken from onSurface and the tone, which gives the button
            // reversed colors against the sheet. Each slot falls back to the theme default only
            // when its chosen value is the unspecified one.
            long contentColor = containerTone == 16L ? defaults.contentColor : containerTone;
            long disabledContainerColor = disabledColor != 16L ? disabledColor : defaults.disabledContainerColor;
            long disabledContentColor = disabledColor != 16L ? disabledColor : defaults.disabledContentColor;
            material.ButtonColors buttonColors = new material.ButtonColors(containerColor, contentColor,
                    disabledContainerColor, disabledContentColor);
            // The save lambda is rebuilt when the browser, title state or folder state changes, so
            // it always captures the states currently shown.
            composer.startReplaceGroup(-936904545);
            boolean saveChanged = composer.changedInstance(browser) | composer.changed(titleState)
                    | composer.changed(selectedFolderState);
            Object rememberedSave = composer.rememberedValue();
            Object saveObj;
            runtime.State savingKey;
            runtime.State loadingKey;
            // savingKey and loadingKey are set in both branches, so the button content below
            // always gets the same saving and loading states the lambda was built with.
            if (!saveChanged && rememberedSave != empty) {
                saveObj = rememberedSave;
                savingKey = savingState;
                loadingKey = loadingRef;
            } else {
                saveObj = new BookmarkSaveLambda(browser, savingKey = savingState, titleState, selectedFolderState,
                        loadingKey = loadingRef, 1);
                composer.updateRememberedValue(saveObj);
            }
            functions.Function0 onSave = (functions.Function0) saveObj;
            composer.end(false);
            // The button's content lambda reads the loading and saving states, so its label can
            // follow them while it is disabled.
            material.Components.button(onSave, buttonModifier, canSave, buttonShape, buttonColors, null, null,
                    lambdas.ComposableLambdaKt.composableLambda(-475194707,
                            new ScreenContentLambda(0, loadingKey, savingKey), composer),
                    composer, 805306416, 480);
            // The remove button appears only when the page has a bookmark: found must be true and
            // a bookmark id must be present.
            if ((Boolean) browser.found.getValue() && (String) browser.bookmarkId.getValue() != null) {
                composer.startReplaceGroup(-936880404);
                boolean browserChangedAgain = composer.changedInstance(browser);
                Object removeObj = composer.rememberedValue();
                if (browserChangedAgain || removeObj == empty) {
                    // A function reference to the browser's removeBookmark method. It is rebuilt
                    // only when the browser instance changes.
                    app.browser.focus.FocusActionTask removeReference = new app.browser.focus.FocusActionTask(0, browser, TabManager.class,
                            "removeBookmark", "removeBookmark()V", 0, 8);
                    composer.updateRememberedValue(removeReference);
                    removeObj = removeReference;
                }
                kotlin.jvm.internal.FunctionReference removeBookmark = (kotlin.jvm.internal.FunctionReference) removeObj;
                composer.end(false);
                material.Components.textButton((functions.Function0) removeBookmark,
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), false, null, null, null,
                        lambdas.ComposableLambdaKt.composableLambda(-728082875, new ContentLambda(1, browser),
                                composer),
                        composer, 805306416, 508);
            }
        }
        // endRestartGroup returns a scope only when this composition may need to rerun. The
        // handler then calls back in with the same browser and changed mask, and the distinct
        // final number separates this entry point from the others.
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommandHandler(browser, changed, 7);
        }
    }

    /**
     * Builds a full color scheme and typography for the current theme and computes window insets
     * for the home layout. It remembers a sheet-open flag and wires a back handler. All content is
     * then wrapped in a material theme so that the descendants read these colors and text styles.
     */
    public static final void renderToolbar(TabManager browser, runtime.Composer composer, int changed) {
        composer.startRestartGroup(1387580145);
        if ((((composer.changedInstance(browser) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // surfaceVariant, ink and outline are computed first because both scheme branches
            // share them.
            long surfaceVariant = graphics.ColorsKt.colorOf(browser.isDarkTheme() ? 4279705913L : 4293587192L);
            long ink = browser.isDarkTheme() ? LIGHT_INK : DARK_INK;
            long outline = graphics.ColorsKt.colorOfInt(browser.isDarkTheme() ? 866830591 : 773733496);
            material.ColorScheme colorScheme;
            // The dark scheme is built field by field. Custom colors are mixed with dark token
            // defaults, and the same background and ink pair is passed twice, so two slot pairs
            // match.
            if (browser.isDarkTheme()) {
                long primary = graphics.ColorsKt.colorOf(4286427391L);
                long scrim = graphics.ColorsKt.colorOfInt(1711277072);
                long secondary = graphics.ColorsKt.colorOf(4286427391L);
                long secondaryContainer = graphics.ColorsKt.colorOfInt(614514431);
                // onSurfaceVariant is the ink at 62 percent alpha; the light branch uses 60
                // percent.
                long onSurfaceVariant = graphics.Color.withAlpha(0.62F, ink);
                long surfaceContainerHighest = graphics.ColorsKt.colorOf(4278849568L);
                long outlineVariant = graphics.Color.withAlpha(0.1F, outline);
                long error = graphics.ColorsKt.colorOf(4294929259L);
                runtime.CompositionLocal localColors = material.ColorSchemes.LOCAL_COLOR_SCHEME;
                long onPrimary = tokens.DarkTokens.ON_PRIMARY;
                long primaryContainer = tokens.DarkTokens.PRIMARY_CONTAINER;
                long onPrimaryContainer = tokens.DarkTokens.ON_PRIMARY_CONTAINER;
                long inversePrimary = tokens.DarkTokens.INVERSE_PRIMARY;
                long onSecondary = tokens.DarkTokens.ON_SECONDARY;
                long tertiary = tokens.DarkTokens.TERTIARY;
                long onTertiary = tokens.DarkTokens.ON_TERTIARY;
                long tertiaryContainer = tokens.DarkTokens.TERTIARY_CONTAINER;
                long onTertiaryContainer = tokens.DarkTokens.ON_TERTIARY_CONTAINER;
                long inverseSurface = tokens.DarkTokens.INVERSE_SURFACE;
                long inverseOnSurface = tokens.DarkTokens.INVERSE_ON_SURFACE;
                long onError = tokens.DarkTokens.ON_ERROR;
                long errorContainer = tokens.DarkTokens.ERROR_CONTAINER;
                long onErrorContainer = tokens.DarkTokens.ON_ERROR_CONTAINER;
                long surfaceBright = tokens.DarkTokens.SURFACE_BRIGHT;
                long surfaceContainerHigh = tokens.DarkTokens.SURFACE_CONTAINER_HIGH;
                long surfaceContainerLowest = tokens.DarkTokens.SURFACE_CONTAINER_LOWEST;
                long surfaceDim = tokens.DarkTokens.SURFACE_DIM;
                long surfaceContainer = tokens.DarkTokens.SURFACE_CONTAINER;
                long background = DARK_BACKGROUND;
                long onBackground = LIGHT_INK;
                colorScheme = new material.ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                        inversePrimary, secondary, onSecondary, secondaryContainer, ink, tertiary, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, background, onBackground,
                        surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError,
                        errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
                        surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceVariant,
                        surfaceContainerLowest, surfaceDim);
            } else {
                // The light scheme overrides only some colors through lightColorScheme. The
                // trailing two numbers are the masks telling it which arguments were supplied.
                long primary = graphics.ColorsKt.colorOf(4281298155L);
                long scrim = graphics.ColorsKt.colorOfInt(688921656);
                long secondary = graphics.ColorsKt.colorOf(4281298155L);
                long tertiary = graphics.ColorsKt.colorOf(4076863487L);
                long onSurfaceVariant = graphics.Color.withAlpha(0.6F, ink);
                long surfaceContainerHighest = graphics.ColorsKt.colorOf(4294441726L);
                long outlineVariant = graphics.Color.withAlpha(0.1F, outline);
                long error = graphics.ColorsKt.colorOf(4293216333L);
                long onBackground = DARK_INK;
                long background;
                colorScheme = material.ColorSchemes.lightColorScheme(primary, secondary, tertiary, ink,
                        background = LIGHT_BACKGROUND, onBackground, background, onBackground, surfaceVariant,
                        onSurfaceVariant, error, outline, outlineVariant, scrim, surfaceContainerHighest,
                        surfaceVariant, 1673010782, 14);
            }
            // The sheet flag is remembered once. It is passed to the insets effect, the back
            // action and the content, so all three share one state.
            composer.startReplaceGroup(-1153757233);
            Object sheetObj = composer.rememberedValue();
            runtime.Marker empty = runtime.Composers.EMPTY;
            if (sheetObj == empty) {
                sheetObj = runtime.ComposerKt.mutableStateOf(Boolean.FALSE, runtime.Marker.STRUCTURAL_EQUALITY);
                composer.updateRememberedValue(sheetObj);
            }
            runtime.MutableState sheetState = (runtime.MutableState) sheetObj;
            composer.end(false);
            runtime.CompositionLocal localDensity = platform.CompositionLocals.LOCAL_DENSITY;
            // Inset values are raw pixels, and dividing by density converts them to dp.
            float density = ((geometry.Density) composer.consume(localDensity)).getDensity();
            WeakHashMap viewCache = layout.WindowInsetsHolder.VIEW_CACHE;
            layout.WindowInsetsHolder insets = layout.StartArrangement.windowInsets(composer);
            layout.WindowInsetsHolder cutoutInsets = layout.StartArrangement.windowInsets(composer);
            geometry.LayoutDirection layoutDirection = (geometry.LayoutDirection) composer
                    .consume(platform.CompositionLocals.LOCAL_LAYOUT_DIRECTION);
            boolean blankTab;
            // A tab showing an internal URL with no overlay counts as blank. This flag is part of
            // the insets effect's key.
            if (browser.currentTab().isInternalUrl() && !browser.hasOverlay()) {
                blankTab = true;
            } else {
                blankTab = false;
            }
            geometry.Density topDensity = (geometry.Density) composer.consume(localDensity);
            layout.InsetsSource statusBars = insets.statusBars;
            int statusTop = statusBars.getInsets().top;
            layout.InsetsSource displayCutout = cutoutInsets.displayCutout;
            // Each edge takes the larger of the status-bar and cutout inset. For example, a 96px
            // status bar, a 120px cutout and density 3 give a top of 40.
            float top = Math.max(statusTop, displayCutout.getInsets().top) / density;
            geometry.Density leftDensity = (geometry.Density) composer.consume(localDensity);
            float left = Math.max(statusBars.getInsets().left, displayCutout.getInsets().left) / density;
            geometry.Density rightDensity = (geometry.Density) composer.consume(localDensity);
            float right = Math.max(statusBars.getInsets().right, displayCutout.getInsets().right) / density;
            layout.WindowInsetsHolder navigationInsets = layout.StartArrangement.windowInsets(composer);
            geometry.Density bottomDensity = (geometry.Density) composer.consume(localDensity);
            // The bottom is the navigation-bar inset in dp plus 56. For example, 63px at density 3
            // gives 21 + 56 = 77.
            float bottom = navigationInsets.navigationBars.getInsets().bottom / density + 56.0F;
            app.history.HomeInsets homeInsets = new app.history.HomeInsets(top, left, right, bottom);
            composer.startReplaceGroup(-1153737680);
            // The insets action is rebuilt when the browser, the blank flag or the inset values
            // change. HomeInsets is compared by changed, so recomputing equal values does not
            // rebuild it.
            boolean insetsChanged = composer.changedInstance(browser) | composer.changedBoolean(blankTab)
                    | composer.changed(homeInsets);
            Object insetsObj = composer.rememberedValue();
            if (insetsChanged || insetsObj == empty) {
                insetsObj = new InsetsUpdateAction(browser, blankTab, homeInsets, sheetState);
                composer.updateRememberedValue(insetsObj);
            }
            kotlin.jvm.functions.Function0 insetsEffect = (kotlin.jvm.functions.Function0) insetsObj;
            composer.end(false);
            // sideEffect runs the action after every successful composition, so the browser always
            // holds the latest insets and blank flag.
            runtime.ComposerKt.sideEffect(insetsEffect, composer);
            composer.startReplaceGroup(-1153731039);
            boolean browserChanged = composer.changedInstance(browser);
            Object backObj = composer.rememberedValue();
            if (browserChanged || backObj == empty) {
                // The back action is rebuilt only for a new browser instance and shares the sheet
                // state with the content.
                backObj = new ClearOrToggleAction(browser, sheetState, 0);
                composer.updateRememberedValue(backObj);
            }
            functions.Function0 onBack = (functions.Function0) backObj;
            composer.end(false);
            app.util2.AppUtils.BackHandlerComposable(false, (functions.Callback0) onBack, composer, 0);
            runtime.ProvidedCompositionLocal localTextStyle = Text.LOCAL_TEXT_STYLE;
            // The title style is the ambient style at 17sp with emphasis weight; the body style is
            // the same base at 15sp.
            textstyle.TextStyle titleStyle = textstyle.TextStyle.copy(
                    (textstyle.TextStyle) composer.consume(localTextStyle), 0L, units.Dimensions.sp(17),
                    fonts.FontWeight.EMPHASIS, null, 0L, 0L, null, 16777209);
            textstyle.TextStyle bodyStyle = textstyle.TextStyle.copy(
                    (textstyle.TextStyle) composer.consume(localTextStyle), 0L, units.Dimensions.sp(15), null, null,
                    0L, 0L, null, 16777213);
            // The content lambda gets the scheme, the browser and the sheet state, and runs inside
            // this theme so that descendants read these colors.
            material.Themes.materialTheme(colorScheme, null, new AppTheme(titleStyle, bodyStyle, 32191),
                    lambdas.ComposableLambdaKt.composableLambda(741957317,
                            new SectionContent(colorScheme, browser, (s0.V_2) sheetState, 0), composer),
                    composer, 3072);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommandHandler(browser, changed, 8);
        }
    }

    /**
     * Unboxes the state's value. A null value throws NullPointerException because the cast target
     * is unboxed.
     */
    public static final boolean readFlag(runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Shows a modal bottom sheet for the browser's sheet URL and draws nothing when that URL is
     * null. Dismissing the sheet runs a browser action, and the sheet's content lambda is given
     * the URL.
     */
    public static final void renderSubtitle(TabManager browser, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1137740278);
        if ((((composer.changedInstance(browser) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String url = (String) browser.sheetUrl.getValue();
            // The early return skips the normal end at the bottom, so the restart group is closed
            // and its scope registered here. Each path must close it exactly once.
            if (url == null) {
                runtime.RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new CommandHandler(browser, changed, 9);
                    return;
                }
                return;
            }
            // The sheet state is remembered by rememberSheetState. Its first two arguments are
            // passed through as given.
            SheetState sheetState = material.BottomSheets.rememberSheetState(6, 2, composer);
            float maxWidth = 600;
            float corner = 16;
            // Only the top corners are rounded by 16; the sheet is capped at a width of 600.
            shapes.DpValue sheetShape = shapes.DpFactory.roundedTop(corner, corner);
            runtime.CompositionLocal localColors = material.ColorSchemes.LOCAL_COLOR_SCHEME;
            long scrimColor = ((material.ColorScheme) composer.consume(localColors)).scrim;
            long containerColor = ((material.ColorScheme) composer.consume(localColors)).surface;
            composer.startReplaceGroup(-1388206496);
            boolean browserChanged = composer.changedInstance(browser);
            Object dismissObj = composer.rememberedValue();
            // The dismiss action is rebuilt only when the browser instance changes.
            if (browserChanged || dismissObj == runtime.Composers.EMPTY) {
                dismissObj = new BrowserActionLambda2(browser, 6);
                composer.updateRememberedValue(dismissObj);
            }
            functions.Function0 onDismiss = (functions.Function0) dismissObj;
            composer.end(false);
            material.BottomSheets.modalBottomSheet(onDismiss, null, sheetState, maxWidth, sheetShape, containerColor,
                    0L, 0.0F, scrimColor, DialogLambdas.copyLabel, null, null,
                    lambdas.ComposableLambdaKt.composableLambda(1153733325, new SheetContent(browser, url),
                            composer),
                    composer, 805309440, 3266);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommandHandler(browser, changed, 10);
        }
    }

    /**
     * Builds the long-press context menu for the browser's current target. It shows a label and
     * fixed actions, chosen by whether the target carries a link, an image or a text selection. On
     * regular web pages it also lists context menu items contributed by extensions.
     */
    public static final void renderShareMenu(TabManager browser, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-865208902);
        if ((((composer.changedInstance(browser) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // No target means no menu. As in renderSubtitle, the restart group is closed on this
            // early path.
            ContextTarget target = (ContextTarget) browser.contextTarget.getValue();
            if (target == null) {
                runtime.RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new CommandHandler(browser, changed, 4);
                    return;
                }
                return;
            }
            String selectedText = target.selection;
            String imageUrl = target.image;
            String label = target.link;
            // The label prefers the link, then the image URL, then the selection. For example, an
            // image without a link shows its image URL. A target with none of the three closes the
            // group and draws nothing.
            if (label == null) {
                if (imageUrl == null) {
                    if (selectedText == null) {
                        runtime.RecomposeScope scope = composer.endRestartGroup();
                        if (scope != null) {
                            scope.block = new CommandHandler(browser, changed, 5);
                            return;
                        }
                        return;
                    }
                    label = selectedText;
                } else {
                    label = imageUrl;
                }
            }
            long labelSize = units.Dimensions.sp(13);
            runtime.CompositionLocal localColors = material.ColorSchemes.LOCAL_COLOR_SCHEME;
            Text.text(label, null,
                    graphics.Color.withAlpha(0.6F, ((material.ColorScheme) composer.consume(localColors)).onSurface),
                    labelSize, null, 0L, 0L, 2, false, 2, 0, null, null, composer, 3072, 3120, 120818);
            ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
            float gap = 12;
            layout.SpacerKt.spacer(androidx.compose.foundation.layout.c_2.d(emptyModifier, gap), composer);
            // The optional item sits in its own replace group, so the copy and share groups keep
            // the same slot positions whether or not it is shown.
            composer.startReplaceGroup(1040586822);
            runtime.Marker empty = runtime.Composers.EMPTY;
            // This first item is shown only when there is no text selection and acts on the label.
            if (selectedText == null) {
                composer.startReplaceGroup(1040588868);
                boolean openChanged = composer.changedInstance(browser) | composer.changed(label);
                Object openObj = composer.rememberedValue();
                if (openChanged || openObj == empty) {
                    openObj = new BrowserAction(5, label, browser);
                    composer.updateRememberedValue(openObj);
                }
                functions.Function0 onOpen = (functions.Function0) openObj;
                composer.end(false);
                renderMenuItem(2131099787, "\u5728\u65b0\u6807\u7b7e\u9875\u6253\u5f00", false, onOpen, composer,
                        48, 4);
            }
            composer.end(false);
            composer.startReplaceGroup(1040591194);
            // The copy and share actions always act on the label and are rebuilt when the browser
            // or label changes.
            boolean copyChanged = composer.changedInstance(browser) | composer.changed(label);
            Object copyObj = composer.rememberedValue();
            if (copyChanged || copyObj == empty) {
                copyObj = new BrowserAction(6, label, browser);
                composer.updateRememberedValue(copyObj);
            }
            functions.Function0 onCopy = (functions.Function0) copyObj;
            composer.end(false);
            renderMenuItem(2131099767, "\u590d\u5236\u94fe\u63a5", false, onCopy, composer, 48, 4);
            composer.startReplaceGroup(1040593243);
            boolean shareChanged = composer.changedInstance(browser) | composer.changed(label);
            Object shareObj = composer.rememberedValue();
            if (shareChanged || shareObj == empty) {
                shareObj = new BrowserAction(7, label, browser);
                composer.updateRememberedValue(shareObj);
            }
            functions.Function0 onShare = (functions.Function0) shareObj;
            composer.end(false);
            renderMenuItem(2131099794, "\u5206\u4eab\u94fe\u63a5", false, onShare, composer, 48, 4);
            composer.startReplaceGroup(1040594689);
            // The image item appears only when the target carries an image and acts on the image
            // URL itself, not on the label.
            if (imageUrl != null) {
                composer.startReplaceGroup(1384929703);
                boolean saveChanged = composer.changedInstance(browser) | composer.changed(imageUrl);
                Object saveObj = composer.rememberedValue();
                if (saveChanged || saveObj == empty) {
                    saveObj = new BrowserAction(8, imageUrl, browser);
                    composer.updateRememberedValue(saveObj);
                }
                functions.Function0 onSaveImage = (functions.Function0) saveObj;
                composer.end(false);
                renderMenuItem(2131099770, "\u4fdd\u5b58\u56fe\u7247", false, onSaveImage, composer, 48, 4);
            }
            composer.end(false);
            // Extension items are queried only for non-internal pages. Their context is built from
            // the tab handle, the page URL and the target's link, image and selection.
            if (!browser.currentTab().isInternalUrl()) {
                TabState tab = browser.currentTab();
                app.tabs.TabStateHolder tabStateHolder = browser.tabCoordinator;
                app.extension2.TabHandle tabHandle = tabStateHolder.tabIdOf(tab);
                String pageUrl = browser.currentTab().getUrl();
                String targetImage = target.image;
                String targetText = target.selection;
                String targetLink = target.link;
                app.extension2.ContextTarget contextTarget = new app.extension2.ContextTarget(tabHandle, pageUrl, targetLink,
                        targetImage, targetText, 32);
                ArrayList menuItems = tabStateHolder.extensionHost().getContextMenus(contextTarget);
                // The divider and the section header are drawn only when at least one extension
                // item applies.
                if (!menuItems.isEmpty()) {
                    material.Components.divider(androidx.compose.foundation.layout.a_2.k(emptyModifier, 0.0F, gap, 1),
                            0.0F, 0L, composer, 6, 6);
                    long headerSize = units.Dimensions.sp(12);
                    Text.text("\u6269\u5c55", null,
                            ((material.ColorScheme) composer.consume(localColors)).onSurfaceVariant, headerSize, null,
                            0L, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    for (app.extension2.MenuItem2 item : (ArrayList<app.extension2.MenuItem2>) menuItems) {
                        String itemTitle = item.title;
                        composer.startReplaceGroup(1384949616);
                        // Each item's action is keyed on the browser, the item and the context, so
                        // a click carries the exact context that produced the item.
                        boolean itemChanged = composer.changedInstance(browser) | composer.changed(item)
                                | composer.changed(contextTarget);
                        Object itemObj = composer.rememberedValue();
                        if (itemChanged || itemObj == empty) {
                            itemObj = new BridgeTask(browser, item, contextTarget, 1);
                            composer.updateRememberedValue(itemObj);
                        }
                        functions.Function0 onItem = (functions.Function0) itemObj;
                        composer.end(false);
                        // Extension items use a fixed icon and take their enabled flag from the
                        // item; renderMenuItem dims disabled rows.
                        renderMenuItem(2131099788, itemTitle, item.enabled, onItem, composer, 0, 0);
                    }
                }
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommandHandler(browser, changed, 6);
        }
    }

    /**
     * Lists the devices a page can be sent to, or shows a spinner while the list is loading. When
     * not loading, it shows an error with a retry button, a pairing hint when no devices exist,
     * and one row per device with its icon, name, online status and a spinner while a send to it
     * runs.
     */
    public static final void renderSendToDevice(TabManager browser, runtime.Composer composer, int changed) {
        composer.startRestartGroup(177888104);
        if (((changed | (composer.changedInstance(browser) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Text.text("\u53d1\u9001\u5230\u8bbe\u5907", null, 0L, units.Dimensions.sp(17), fonts.FontWeight.EMPHASIS,
                    0L, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131030);
            ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
            float gap = 16;
            layout.SpacerKt.spacer(androidx.compose.foundation.layout.c_2.d(emptyModifier, gap), composer);
            // While devices load, only a spinner in a box of height 64 is drawn; the error, hint
            // and list branches are not composed.
            if ((Boolean) browser.devicesLoading.getValue()) {
                composer.startReplaceGroup(1231343057);
                ui.Modifier boxModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), 64);
                measure.MeasurePolicy boxPolicy = layout.ButtonKt.boxMeasurePolicy(ui.Alignments.CENTER, false);
                int boxKeyHash = composer.compoundKeyHash;
                runtime.CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                ui.Modifier materialized = ui.ModifierChains.materialize(boxModifier, composer);
                node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.ComposerKt.update(node.NodeSetters.SET_MEASURE_POLICY, boxPolicy, composer);
                runtime.ComposerKt.update(node.NodeSetters.SET_RESOLVED_LOCALS, boxLocals, composer);
                node.NodeSetter setKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    helpers.FileNameBuilder.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                runtime.ComposerKt.update(node.NodeSetters.SET_MODIFIER, materialized, composer);
                material.ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.i(emptyModifier, 24), 0L,
                        2, 0L, 0, composer, 390, 26);
                // The first end closes the box node, the second closes this branch's replace
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1231581788);
                runtime.MutableState2 sendError = browser.sendError;
                String error = (String) sendError.getValue();
                composer.startReplaceGroup(1425201227);
                runtime.Marker empty = runtime.Composers.EMPTY;
                // The error text and the retry button appear together. The retry button calls
                // openSendDevices through a function reference rebuilt only for a new browser.
                if (error != null) {
                    Text.text(error, null,
                            ((material.ColorScheme) composer.consume(material.ColorSchemes.LOCAL_COLOR_SCHEME)).error,
                            units.Dimensions.sp(13), null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                            131058);
                    composer.startReplaceGroup(-161352147);
                    boolean browserChanged = composer.changedInstance(browser);
                    Object openObj = composer.rememberedValue();
                    if (browserChanged || openObj == empty) {
                        app.browser.focus.FocusActionTask openReference = new app.browser.focus.FocusActionTask(0, browser, TabManager.class,
                                "openSendDevices", "openSendDevices()V", 0, 9);
                        composer.updateRememberedValue(openReference);
                        openObj = openReference;
                    }
                    kotlin.jvm.internal.FunctionReference openSendDevices = (kotlin.jvm.internal.FunctionReference) openObj;
                    composer.end(false);
                    material.Components.textButton((functions.Function0) openSendDevices, null, false, null, null,
                            null, DialogLambdas.deleteLabel, composer, 805306368, 510);
                }
                composer.end(false);
                composer.startReplaceGroup(1425206397);
                // The pairing hint requires both an empty device list and no error, so it never
                // appears alongside the error message.
                if (browser.devices().isEmpty() && (String) sendError.getValue() == null) {
                    long hintSize = units.Dimensions.sp(13);
                    Text.text("\u4e0e\u5176\u4ed6\u8bbe\u5907\u914d\u5bf9\u540e\uff0c\u5373\u53ef\u53d1\u9001\u7f51\u9875",
                            null,
                            ((material.ColorScheme) composer.consume(material.ColorSchemes.LOCAL_COLOR_SCHEME))
                                    .onSurfaceVariant,
                            hintSize, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                    composer.startReplaceGroup(1425212693);
                    boolean browserChanged = composer.changedInstance(browser);
                    Object pairObj = composer.rememberedValue();
                    if (browserChanged || pairObj == empty) {
                        pairObj = new BrowserActionLambda2(browser, 5);
                        composer.updateRememberedValue(pairObj);
                    }
                    functions.Function0 onPair = (functions.Function0) pairObj;
                    composer.end(false);
                    material.Components.textButton(onPair, null, false, null, null, null,
                            DialogLambdas.cancelLabel, composer, 805306368, 510);
                }
                composer.end(false);
                // Each device gets a row of height 64, clipped to a 14dp rounded shape, with a
                // click that sends to that device.
                for (app.history.RelayDevice device : (List<app.history.RelayDevice>) browser.devices()) {
                    ui.Modifier rowHeight = androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), 64, Float.NaN);
                    float padding = 8;
                    ui.Modifier clipped = app.util2.AppUtils.withColorFilter(
                            androidx.compose.foundation.layout.a_2.k(rowHeight, 0.0F, padding, 1),
                            shapes.DpFactory.rounded(14));
                    runtime.MutableState2 sendingDevice = browser.sendingDeviceId;
                    // Rows are clickable only while no send is running. Once any device id is
                    // stored, every row disables until it clears.
                    boolean idle = (String) sendingDevice.getValue() == null;
                    composer.startReplaceGroup(-161334667);
                    boolean deviceChanged = composer.changedInstance(browser) | composer.changed(device);
                    Object sendObj = composer.rememberedValue();
                    if (deviceChanged || sendObj == empty) {
                        // The send action is rebuilt per device when the browser or the device
                        // changes.
                        sendObj = new app.regex.BrowserAction(6, browser, device);
                        composer.updateRememberedValue(sendObj);
                    }
                    functions.Function0 onSend = (functions.Function0) sendObj;
                    composer.end(false);
                    ui.Modifier clickable = androidx.compose.foundation.a_2.d(clipped, idle, null, onSend, 6);
                    ui.VerticalAlignment centerVertically = ui.Alignments.CENTER_VERTICALLY;
                    layout.StartArrangement start = layout.Arrangements.START;
                    layout.RowMeasurePolicy rowPolicy = layout.Rows.rowMeasurePolicy(start, centerVertically,
                            composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    runtime.CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    ui.Modifier rowModifier = ui.ModifierChains.materialize(clickable, composer);
                    node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    node.NodeSetter setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
                    runtime.ComposerKt.update(setMeasurePolicy, rowPolicy, composer);
                    node.NodeSetter setLocals = node.NodeSetters.SET_RESOLVED_LOCALS;
                    runtime.ComposerKt.update(setLocals, rowLocals, composer);
                    node.NodeSetter setKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        helpers.FileNameBuilder.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    node.NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;
                    runtime.ComposerKt.update(setModifier, rowModifier, composer);
                    // Platforms in this set get the first icon and all others get the second.
                    Set mobilePlatforms = collections.SetUtils.setOf(new String[]{"android", "ios", "iphone"});
                    // Locale.ROOT keeps the lower-casing independent of the user's locale, so the
                    // set lookup behaves the same on every device.
                    String platformName = device.platform.toLowerCase(Locale.ROOT);
                    renderIcon(mobilePlatforms.contains(platformName) ? 2131099796 : 2131099768, null, null, 0L,
                            composer, 48, 12);
                    layout.SpacerKt.spacer(androidx.compose.foundation.layout.c_2.m(gap), composer);
                    ui.Modifier weighted = layout.RowScope.weightModifier();
                    layout.ColumnMeasurePolicy columnPolicy = layout.Columns.columnMeasurePolicy(
                            layout.Arrangements.TOP, ui.Alignments.START, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    runtime.CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
                    ui.Modifier columnModifier = ui.ModifierChains.materialize(weighted, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposerKt.update(setMeasurePolicy, columnPolicy, composer);
                    runtime.ComposerKt.update(setLocals, columnLocals, composer);
                    if (composer.inserting
                            || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        helpers.FileNameBuilder.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash,
                                setKeyHash);
                    }
                    runtime.ComposerKt.update(setModifier, columnModifier, composer);
                    long nameSize = units.Dimensions.sp(14);
                    Text.text(device.name, null, 0L, nameSize, null, 0L, 0L, 2, false, 2, 0, null, null, composer,
                            3072, 3120, 120822);
                    layout.RowMeasurePolicy statusPolicy = layout.Rows.rowMeasurePolicy(start, centerVertically,
                            composer, 48);
                    int statusKeyHash = composer.compoundKeyHash;
                    runtime.CompositionLocalMap statusLocals = composer.currentCompositionLocalMap();
                    ui.Modifier statusModifier = ui.ModifierChains.materialize(emptyModifier, composer);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.ComposerKt.update(setMeasurePolicy, statusPolicy, composer);
                    runtime.ComposerKt.update(setLocals, statusLocals, composer);
                    if (composer.inserting
                            || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash)) {
                        helpers.FileNameBuilder.applyCompositeKeyHash(statusKeyHash, composer, statusKeyHash,
                                setKeyHash);
                    }
                    runtime.ComposerKt.update(setModifier, statusModifier, composer);
                    composer.startReplaceGroup(1256949989);
                    boolean online = device.online;
                    // Only online devices get the small colored dot; its color depends on the
                    // theme.
                    if (online) {
                        float dotSize = 6;
                        layout.ButtonKt.box(androidx.compose.foundation.a_2.a(
                                androidx.compose.foundation.layout.c_2.i(
                                        androidx.compose.foundation.layout.a_2.m(emptyModifier, 0.0F, 0.0F, dotSize,
                                                0.0F, 11),
                                        dotSize),
                                graphics.ColorsKt.colorOf(browser.isDarkTheme() ? 4284408737L : 4280261987L),
                                shapes.DpFactory.CIRCLE), composer, 0);
                    }
                    composer.end(false);
                    // The status text is picked by the online flag and drawn in onSurfaceVariant
                    // at 12sp.
                    String status = online ? "\u5728\u7ebf" : "\u79bb\u7ebf \u00b7 \u4e0a\u7ebf\u540e\u9001\u8fbe";
                    long statusSize = units.Dimensions.sp(12);
                    Text.text(status, null,
                            ((material.ColorScheme) composer.consume(material.ColorSchemes.LOCAL_COLOR_SCHEME))
                                    .onSurfaceVariant,
                            statusSize, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // These ends close the status row and then the name and status column.
                    composer.end(true);
                    composer.end(true);
                    composer.startReplaceGroup(-1371721197);
                    // The spinner appears only on the row whose id matches the device currently
                    // being sent to.
                    if (intrinsics.Intrinsics.areEqual((String) sendingDevice.getValue(), device.id)) {
                        material.ProgressIndicators.circular(androidx.compose.foundation.layout.c_2.i(
                                androidx.compose.foundation.layout.a_2.m(emptyModifier, 0.0F, 0.0F, padding, 0.0F, 11),
                                18), 0L, 2, 0L, 0, composer, 390, 26);
                    }
                    composer.end(false);
                    // Closes this device's row node; the following end closes the list branch's
                    // replace group.
                    composer.end(true);
                }
                composer.end(false);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommandHandler(browser, changed, 2);
        }
    }

    /**
     * Draws a tab's icon at the given size. Internal pages get a fixed resource image, pages with
     * a favicon get that bitmap, and the rest get a colored tile showing the host's first letter.
     * The tile's hue is derived from the host's code points, so each host keeps its own color.
     */
    public static final void renderFavicon(TabState tab, int size, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1744500574);
        // The mask 0x13 checks the tab bits and the size bits together. For example, renderHeader
        // passes 48: with an unchanged tab, (48 | 2) & 0x13 is 18, so the body can skip. With a
        // changed tab, (48 | 4) & 0x13 is 16, so it recomposes.
        if (((changed | (composer.changed(tab) ? 4 : 2)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Bitmap favicon = (Bitmap) tab.favicon.getValue();
            boolean blank = tab.isInternalUrl();
            ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
            // The checks run in order, so an internal URL wins even when a favicon bitmap is
            // present.
            if (blank) {
                composer.startReplaceGroup(1468163211);
                app.util2.AppUtils.renderImageBox(resources.Closeables.painterResource(2131099807, 0, composer), null,
                        androidx.compose.foundation.layout.c_2.i(emptyModifier, size), null, null, 0.0F, null,
                        composer, 48, 120);
                composer.end(false);
            } else if (favicon != null) {
                composer.startReplaceGroup(1468166555);
                app.util2.AppUtils.renderBitmap(new graphics.AndroidImageBitmap(favicon), null,
                        androidx.compose.foundation.layout.c_2.i(emptyModifier, size), null, null, composer, 48, 248);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1731397038);
                Set blockedSchemes = app.history.UrlUtils.blockedSchemes;
                String host = app.history.UrlUtils.hostOf(tab.getUrl());
                // Every code point of the host is fed to CharHasher, which accumulates into the
                // counter. The hue therefore depends only on the host text.
                intrinsics.Counter counter = new intrinsics.Counter();
                host.codePoints().forEach(new app.history.CharHasher(counter));
                // remainderUnsigned treats the counter as unsigned, so the result is always 0 to
                // 359. For example, a counter of -1 is read as 4294967295, which leaves 255.
                int hueDegrees = Integer.remainderUnsigned(counter.value, 360);
                // Unsigned int to float.
                float hue = (float) ((double) (hueDegrees >>> 31 << 30) * 2 + (0x7fffffff & hueDegrees));
                // Tile corners scale with size; at 32 the radius is 32 × 0.22 = 7.04.
                float sizeDp = size;
                ui.Modifier clipped = app.util2.AppUtils.withColorFilter(
                        androidx.compose.foundation.layout.c_2.i(emptyModifier, sizeDp),
                        shapes.DpFactory.rounded(sizeDp * 0.22F));
                int blendMode = graphics.Color.DEFAULT_BLEND_MODE;
                // The background uses the hue at saturation 0.4 and lightness 0.52. The letter
                // below uses lightness 0.38, so it reads darker than its tile.
                ui.Modifier tinted = androidx.compose.foundation.a_2.a(clipped,
                        helpers.ColorHelpers.hsl(hue, 0.4F, 0.52F, 16), graphics.ColorsKt.RECTANGLE_SHAPE);
                measure.MeasurePolicy boxPolicy = layout.ButtonKt.boxMeasurePolicy(ui.Alignments.CENTER, false);
                int boxKeyHash = composer.compoundKeyHash;
                runtime.CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                ui.Modifier materialized = ui.ModifierChains.materialize(tinted, composer);
                node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.ComposerKt.update(node.NodeSetters.SET_MEASURE_POLICY, boxPolicy, composer);
                runtime.ComposerKt.update(node.NodeSetters.SET_RESOLVED_LOCALS, boxLocals, composer);
                node.NodeSetter setKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
                if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    helpers.FileNameBuilder.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                runtime.ComposerKt.update(node.NodeSetters.SET_MODIFIER, materialized, composer);
                // The first character of the host is upper-cased with Locale.ROOT so the result
                // does not depend on the user's locale.
                String firstChar = app.regex.StringOps.take(host, 1);
                Locale locale = Locale.ROOT;
                String letter = firstChar.toUpperCase(locale);
                // The letter size is 0.6 of the tile size; at 32 that is 19.2sp.
                long fontSize = units.Dimensions.spOf(size * 0.6);
                Text.text(letter, null, helpers.ColorHelpers.hsl(hue, 0.42F, 0.38F, 24), fontSize, null, 0L, 0L, 0,
                        false, 1, 0, null, null, composer, 0, 3072, 122866);
                composer.end(true);
                composer.end(false);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart handler keeps the tab, the size and the changed mask, so a rerun draws
            // the same tile.
            scope.block = new app.extension4.ActionLambda(tab, size, changed, 4);
        }
    }

    /**
     * Wraps the search UI in a surface and keeps the query text in remembered state, so typing
     * survives recomposition. Both the browser and the query state go to the content lambda.
     */
    public static final void renderSearchField(TabManager browser, runtime.Composer composer, int changed) {
        composer.startRestartGroup(264842220);
        if ((((composer.changedInstance(browser) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-453331355);
            Object queryObj = composer.rememberedValue();
            // The query starts empty and has no key, so it is kept for the whole life of this
            // composition.
            if (queryObj == runtime.Composers.EMPTY) {
                queryObj = runtime.ComposerKt.mutableStateOf("", runtime.Marker.STRUCTURAL_EQUALITY);
                composer.updateRememberedValue(queryObj);
            }
            runtime.MutableState queryState = (runtime.MutableState) queryObj;
            composer.end(false);
            Surfaces.surface(androidx.compose.foundation.layout.c_2.c(ui.EmptyModifier.INSTANCE, 1.0F), null, 0L, 0L,
                    0.0F, 2,
                    lambdas.ComposableLambdaKt.composableLambda(1678026865,
                            new BrowserLayoutContent(browser, queryState, 1), composer),
                    composer, 12779526, 94);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommandHandler(browser, changed, 3);
        }
    }

    /**
     * Shows a card for the browser's pending incoming item and draws nothing when there is none.
     * The card can be dragged sideways by a gesture handler and records its own bounds. A preview
     * bitmap is captured for those bounds and drawn behind a tinted, bordered row with the source,
     * the title and an action button.
     */
    public static final void renderUserCard(TabManager browser, runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1901807496);
        if ((((composer.changedInstance(browser) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.history.IncomingItem item = (app.history.IncomingItem) browser.incoming.getValue();
            if (item == null) {
                runtime.RecomposeScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new CommandHandler(browser, changed, 11);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(1826616947);
            String itemId = item.id;
            boolean idChanged = composer.changed(itemId);
            Object offsetObj = composer.rememberedValue();
            runtime.Marker empty = runtime.Composers.EMPTY;
            // The drag offset is keyed on the item id, so a new item always starts at offset 0.
            if (idChanged || offsetObj == empty) {
                offsetObj = runtime.ComposerKt.mutableFloatStateOf(0.0F);
                composer.updateRememberedValue(offsetObj);
            }
            runtime.MutableFloatState offsetState = (runtime.MutableFloatState) offsetObj;
            composer.end(false);
            composer.startReplaceGroup(1826618943);
            // The bounds state is remembered once; the positioning callback writes it, and the
            // capture effect uses it as a key.
            Object boundsObj = composer.rememberedValue();
            runtime.Marker policy = runtime.Marker.STRUCTURAL_EQUALITY;
            if (boundsObj == empty) {
                boundsObj = runtime.ComposerKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(boundsObj);
            }
            runtime.MutableState boundsState = (runtime.MutableState) boundsObj;
            composer.end(false);
            composer.startReplaceGroup(1826621450);
            boolean idChangedAgain = composer.changed(itemId);
            Object previewObj = composer.rememberedValue();
            // The preview resets to null when the item id changes, so a new item does not show the
            // previous bitmap.
            if (idChangedAgain || previewObj == empty) {
                previewObj = runtime.ComposerKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(previewObj);
            }
            runtime.MutableState previewState = (runtime.MutableState) previewObj;
            composer.end(false);
            float density = ((geometry.Density) composer.consume(platform.CompositionLocals.LOCAL_DENSITY))
                    .getDensity();
            // The capture relaunches when the item, the theme, the layout version or the recorded
            // bounds change.
            Object[] effectKeys = {itemId, browser.isDarkTheme(), browser.layoutVersion(),
                    (Rect) boundsState.getValue()};
            composer.startReplaceGroup(1826627291);
            boolean previewChanged = composer.changed(previewState) | composer.changedInstance(browser);
            Object previewEffectObj = composer.rememberedValue();
            // The capture coroutine is rebuilt when the preview state or the browser changes. It
            // is given the bounds, the browser and the preview state it fills.
            if (previewChanged || previewEffectObj == empty) {
                previewEffectObj = new CaptureBitmapCoroutine((s0.V_2) boundsState, browser, (s0.V_2) previewState, null);
                composer.updateRememberedValue(previewEffectObj);
            }
            functions.Function2 previewEffect = (functions.Function2) previewEffectObj;
            composer.end(false);
            kotlin.coroutines.CoroutineContext effectContext = composer.parentContext.effectCoroutineContext();
            Object[] keys = Arrays.copyOf(effectKeys, 4);
            boolean keysChanged = false;
            // Every key is passed to changed with a non-short-circuit OR. Each key occupies its
            // own slot, and stopping early would leave later slots misaligned.
            for (Object key : keys) {
                keysChanged |= composer.changed(key);
            }
            Object rememberedEffect = composer.rememberedValue();
            // A new effect instance is stored only when a key changed or nothing is stored yet.
            // Storing a new one replaces the previous effect and starts a fresh capture.
            if (keysChanged || rememberedEffect == empty) {
                composer.updateRememberedValue(new runtime.LaunchedEffectImpl(effectContext, previewEffect));
            }
            ui.EmptyModifier emptyModifier = ui.EmptyModifier.INSTANCE;
            // The outer box adds an insets padding and then 12 horizontal and 8 vertical padding
            // around the card.
            ui.Modifier insetsPadded = ui.ModifierChains.composedWith(
                    androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), new layout.InsetsPadding(3, 3));
            float horizontalPadding = 12;
            float verticalPadding = 8;
            ui.Modifier outerModifier = androidx.compose.foundation.layout.a_2.j(insetsPadded, horizontalPadding,
                    verticalPadding);
            ui.BoxAlignment topStart = ui.Alignments.TOP_START;
            runtime.State previewRef = previewState;
            measure.MeasurePolicy outerPolicy = layout.ButtonKt.boxMeasurePolicy(topStart, false);
            int outerKeyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap outerLocals = composer.currentCompositionLocalMap();
            ui.Modifier outerMaterialized = ui.ModifierChains.materialize(outerModifier, composer);
            node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.NodeSetters.SET_MEASURE_POLICY;
            runtime.ComposerKt.update(setMeasurePolicy, outerPolicy, composer);
            node.NodeSetter setLocals = node.NodeSetters.SET_RESOLVED_LOCALS;
            runtime.ComposerKt.update(setLocals, outerLocals, composer);
            node.NodeSetter setKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), outerKeyHash)) {
                helpers.FileNameBuilder.applyCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeSetters.SET_MODIFIER;
            runtime.ComposerKt.update(setModifier, outerMaterialized, composer);
            ui.Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F);
            float minHeight = 64;
            // The card has a minimum height of 64 with no maximum and moves by the offset provider
            // below.
            ui.Modifier cardHeight = androidx.compose.foundation.layout.c_2.e(fullWidth, minHeight, Float.NaN);
            composer.startReplaceGroup(404858632);
            boolean offsetChanged = composer.changed(offsetState);
            Object offsetLambdaObj = composer.rememberedValue();
            // The offset lambda reads the float state at placement time and is keyed on that state
            // object.
            if (offsetChanged || offsetLambdaObj == empty) {
                offsetLambdaObj = new OffsetLambda((s0.Y_2) offsetState, 0);
                composer.updateRememberedValue(offsetLambdaObj);
            }
            functions.UnaryFunction offsetProvider = (functions.UnaryFunction) offsetLambdaObj;
            composer.end(false);
            ui.Modifier offset = androidx.compose.foundation.layout.a_2.g(cardHeight, offsetProvider);
            composer.startReplaceGroup(404861004);
            boolean offsetChangedAgain = composer.changed(offsetState);
            Object boundsLambdaObj = composer.rememberedValue();
            // The positioning callback gets both the offset and the bounds state, so it can record
            // where the card sits.
            if (offsetChangedAgain || boundsLambdaObj == empty) {
                boundsLambdaObj = new DataLoadLambda(4, offsetState, boundsState);
                composer.updateRememberedValue(boundsLambdaObj);
            }
            kotlin.jvm.functions.Function1 onPositioned = (kotlin.jvm.functions.Function1) boundsLambdaObj;
            composer.end(false);
            ui.Modifier positioned = androidx.compose.ui.layout.a_2.d(offset, onPositioned);
            float cardCorner = 18;
            ui.Modifier clipped = app.util2.AppUtils.withColorFilter(positioned, shapes.DpFactory.rounded(cardCorner));
            composer.startReplaceGroup(404869064);
            // The gesture handler is rebuilt when the offset state, the density or the browser
            // changes. pointerInput is keyed on the item id, so gesture detection restarts for
            // each new item.
            boolean gestureChanged = composer.changed(offsetState) | composer.changedFloat(density)
                    | composer.changedInstance(browser);
            Object gestureObj = composer.rememberedValue();
            if (gestureChanged || gestureObj == empty) {
                gestureObj = new SwipeGestureHandler(density, browser, offsetState, null);
                composer.updateRememberedValue(gestureObj);
            }
            functions.Function2 gestureHandler = (functions.Function2) gestureObj;
            composer.end(false);
            ui.Modifier withGestures = pointer.PointerInputs.pointerInput(clipped, itemId, gestureHandler);
            measure.MeasurePolicy cardPolicy = layout.ButtonKt.boxMeasurePolicy(topStart, false);
            int cardKeyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
            ui.Modifier cardMaterialized = ui.ModifierChains.materialize(withGestures, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposerKt.update(setMeasurePolicy, cardPolicy, composer);
            runtime.ComposerKt.update(setLocals, cardLocals, composer);
            if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
                helpers.FileNameBuilder.applyCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            runtime.ComposerKt.update(setModifier, cardMaterialized, composer);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            // The preview is drawn only after the capture has stored a bitmap. It is cropped to
            // fill the card and sits under the tinted background drawn next.
            Bitmap preview = (Bitmap) previewRef.getValue();
            composer.startReplaceGroup(-1190471275);
            if (preview != null) {
                graphics.AndroidImageBitmap previewImage = new graphics.AndroidImageBitmap(preview);
                ui.Modifier fill = boxScope.b();
                measure.ContentScale crop = measure.ContentScales.CROP;
                // The array is a 4 × 5 color matrix: indices 0 to 4 are the red row, 5 to 9 green,
                // 10 to 14 blue and 15 to 19 alpha. It is cleared and reset to identity before the
                // saturation terms are written.
                float[] matrix = {1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F};
                Arrays.fill(matrix, 0, 20, 0.0F);
                matrix[0] = 1.0F;
                matrix[12] = 1.0F;
                matrix[6] = 1.0F;
                matrix[18] = 1.0F;
                // Saturation matrix with factor 1.5 and luminance weights 0.213, 0.715, 0.072.
                float inverse = 1 - 1.5F;
                float redWeight = 0.213F * inverse;
                float greenWeight = inverse * 0.715F;
                float blueWeight = inverse * 0.072F;
                // With factor 1.5, the red row becomes 1.3935, -0.3575 and -0.036. Its sum is 1,
                // so grey pixels keep their value while colors get stronger; the alpha entry stays
                // 1.
                matrix[0] = redWeight + 1.5F;
                matrix[1] = greenWeight;
                matrix[2] = blueWeight;
                matrix[5] = redWeight;
                matrix[6] = greenWeight + 1.5F;
                matrix[7] = blueWeight;
                matrix[10] = redWeight;
                matrix[11] = greenWeight;
                matrix[12] = blueWeight + 1.5F;
                graphics.AndroidColorFilter colorFilter = new graphics.AndroidColorFilter(
                        new ColorMatrixColorFilter(matrix));
                // The matrix array is also stored on the wrapper next to the platform filter built
                // from it.
                colorFilter.colorMatrix = matrix;
                app.util2.AppUtils.renderBitmap(previewImage, null, (ui.UiModifier) fill, crop, colorFilter, composer, 24624, 168);
            }
            composer.end(false);
            // The card background has the same minimum height and a theme-dependent fill. It is
            // drawn over the preview so the preview shows through as a tint.
            ui.Modifier cardBackground = androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.c(emptyModifier, 1.0F), minHeight, Float.NaN),
                    graphics.ColorsKt.colorOf(browser.isDarkTheme() ? 3003781152L : 3187145470L),
                    graphics.ColorsKt.RECTANGLE_SHAPE);
            float borderWidth = 1;
            long borderColor = graphics.ColorsKt.colorOfInt(browser.isDarkTheme() ? 447400191 : 438189176);
            shapes.DpValue cardShape = shapes.DpFactory.rounded(cardCorner);
            graphics.SolidColor borderBrush = new graphics.SolidColor(borderColor);
            // The row content is inset 14 horizontally and 8 vertically inside the 1dp border.
            ui.Modifier contentModifier = androidx.compose.foundation.layout.a_2.j(
                    cardBackground.then(new BorderModifierNodeElement(borderWidth, borderBrush, cardShape)), 14,
                    verticalPadding);
            ui.VerticalAlignment centerVertically = ui.Alignments.CENTER_VERTICALLY;
            layout.RowMeasurePolicy rowPolicy = layout.Rows.rowMeasurePolicy(layout.Arrangements.START,
                    centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            ui.Modifier rowMaterialized = ui.ModifierChains.materialize(contentModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposerKt.update(setMeasurePolicy, rowPolicy, composer);
            runtime.ComposerKt.update(setLocals, rowLocals, composer);
            if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                helpers.FileNameBuilder.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            runtime.ComposerKt.update(setModifier, rowMaterialized, composer);
            renderIcon(2131099792, null, null, 0L, composer, 48, 12);
            layout.SpacerKt.spacer(androidx.compose.foundation.layout.c_2.m(horizontalPadding), composer);
            ui.Modifier weighted = layout.RowScope.weightModifier();
            layout.ColumnMeasurePolicy columnPolicy = layout.Columns.columnMeasurePolicy(layout.Arrangements.TOP,
                    ui.Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            ui.Modifier columnMaterialized = ui.ModifierChains.materialize(weighted, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposerKt.update(setMeasurePolicy, columnPolicy, composer);
            runtime.ComposerKt.update(setLocals, columnLocals, composer);
            if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                helpers.FileNameBuilder.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            runtime.ComposerKt.update(setModifier, columnMaterialized, composer);
            // The source line prefixes the browser's name for the item's source and is limited to
            // one line, like the title.
            String source = "\u6765\u81ea ".concat(browser.sourceName(item));
            long sourceSize = units.Dimensions.sp(12);
            Text.text(source, null,
                    ((material.ColorScheme) composer.consume(material.ColorSchemes.LOCAL_COLOR_SCHEME))
                            .onSurfaceVariant,
                    sourceSize, null, 0L, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            long titleSize = units.Dimensions.sp(14);
            Text.text(item.ti, null, 0L, titleSize, null, 0L, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                    120822);
            composer.end(true);
            composer.startReplaceGroup(1018262689);
            // The action is keyed on the browser and the item, so the button acts on the item
            // currently shown.
            boolean itemChanged = composer.changedInstance(browser) | composer.changed(item);
            Object actionObj = composer.rememberedValue();
            if (itemChanged || actionObj == empty) {
                actionObj = new NavigationAction(browser, item, 1);
                composer.updateRememberedValue(actionObj);
            }
            functions.Function0 onAction = (functions.Function0) actionObj;
            composer.end(false);
            material.Components.textButton(onAction, null, false, null, null, null,
                    DialogLambdas.scanLabel, composer, 805306368, 510);
            // These ends close, in order, the content row, the card box and the outer box.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CommandHandler(browser, changed, 1);
        }
    }

    /**
     * Draws a resource icon. The modifier and tint may be defaulted: bit 4 of defaults selects the
     * empty modifier and bit 8 the ambient content color. Changes are tracked per parameter so an
     * unchanged icon can skip.
     */
    public static final void renderIcon(int iconRes, String contentDescription, ui.Modifier modifier, long tint,
                                        runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-316988171);
        int dirty;
        // Each parameter has its own bit pair: 0x6 for iconRes, 0x30 for contentDescription, 0x180
        // for modifier and 0xc00 for tint. A parameter is compared only when the caller's mask
        // leaves its bits unknown.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(contentDescription) ? 32 : 16;
        }
        // A defaulted modifier is marked static (0x180), so it never triggers recomposition.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted tint is marked unchanged (1024) without comparing the placeholder 0.
            dirty |= (defaults & 8) == 0 && composer.changedLong(tint) ? 2048 : 1024;
        }
        // 0x493 checks the low bit of each of the four slots. For example, renderMenuItem passes
        // changed 48 and defaults 12, so an unchanged icon gives 2 + 16 + 128 + 1024 = 1170 and
        // the body skips.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When the caller marks defaults as already applied and they are still valid, the
            // defaults group is skipped and the earlier values are kept. The tint bits are cleared
            // either way, because that value comes from the ambient color.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = ui.EmptyModifier.INSTANCE;
                }
                // A defaulted tint is read from the current content color, so the icon follows
                // whatever color its parent provides.
                if ((defaults & 8) != 0) {
                    tint = ((graphics.Color) composer.consume(material.ContentColors.LOCAL_CONTENT_COLOR)).value;
                    dirty &= ~0x1c00;
                }
            }
            composer.endDefaults();
            // Only the iconRes bits and the description, modifier and tint bits are forwarded,
            // masked to the slots that icon expects.
            material.Icons.icon(resources.Closeables.painterResource(iconRes, dirty & 0xe, composer),
                    contentDescription, androidx.compose.foundation.layout.c_2.i(modifier, 22), tint, composer,
                    dirty & 0x1c70, 0);
        }
        ui.Modifier finalModifier = modifier;
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart handler keeps the resolved modifier, so a rerun starts from the value
            // used in this pass.
            scope.block = new PageAction(iconRes, contentDescription, finalModifier, tint, changed, defaults);
        }
    }

    /**
     * Draws one clickable menu row with an icon, a spacer and a weighted label. The row can be
     * disabled, which dims it and blocks clicks. When bit 4 of defaults is set, the enabled
     * argument is ignored and the row is enabled.
     */
    public static final void renderMenuItem(int iconRes, String label, boolean enabled, functions.Function0 onClick,
                                            runtime.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(2036386371);
        // iconRes is always compared, whatever the caller's mask says; the label is compared only
        // when its bits are unknown.
        int dirty = changed | (composer.changedInt(iconRes) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        int dirtyWithEnabled;
        if (enabledDefault != 0) {
            dirtyWithEnabled = dirty | 0x180;
        } else {
            dirtyWithEnabled = dirty | (composer.changedBoolean(enabled) ? 256 : 128);
        }
        // The click lambda is compared by instance. A new lambda each composition would defeat
        // skipping, which is why the callers remember theirs.
        int dirtyAll = dirtyWithEnabled | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // Disabled rows draw at 40 percent alpha and pass enabled false to the click modifier,
            // so they show and ignore taps. Each row is 52 high, clipped to an 8dp rounded shape.
            ui.Modifier itemModifier = units.Dimensions.alpha(androidx.compose.foundation.a_2.d(
                    app.util2.AppUtils.withColorFilter(androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.c_2.c(ui.EmptyModifier.INSTANCE, 1.0F), 52),
                            shapes.DpFactory.rounded(8)),
                    enabled, null, onClick, 6), !enabled ? 0.4F : 1.0F);
            ui.VerticalAlignment centerVertically = ui.Alignments.CENTER_VERTICALLY;
            layout.RowMeasurePolicy rowPolicy = layout.Rows.rowMeasurePolicy(layout.Arrangements.START,
                    centerVertically, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            runtime.CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
            ui.Modifier materialized = ui.ModifierChains.materialize(itemModifier, composer);
            node.NodeFactory nodeFactory = node.NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposerKt.update(node.NodeSetters.SET_MEASURE_POLICY, rowPolicy, composer);
            runtime.ComposerKt.update(node.NodeSetters.SET_RESOLVED_LOCALS, rowLocals, composer);
            node.NodeSetter setKeyHash = node.NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !intrinsics.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                helpers.FileNameBuilder.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            runtime.ComposerKt.update(node.NodeSetters.SET_MODIFIER, materialized, composer);
            // The icon's iconRes bits are forwarded and 0x30 marks its null description as static;
            // defaults 12 selects both the default modifier and the default tint.
            renderIcon(iconRes, null, null, 0L, composer, dirtyAll & 0xe | 0x30, 12);
            layout.SpacerKt.spacer(androidx.compose.foundation.layout.c_2.m(18), composer);
            // Shifting right by 3 moves the label bits 0x30 into the first slot 0x6 of the text
            // call, so the text can skip when the label is unchanged.
            Text.text(label, layout.RowScope.weightModifier(), 0L, units.Dimensions.sp(15), null, 0L, 0L, 0, false, 0,
                    0, null, null, composer, dirtyAll >> 3 & 0xe | 0xc00, 0, 131060);
            composer.end(true);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RetryAction(iconRes, label, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Draws a 40-sized icon button that shrinks slightly while pressed. The press comes from a
     * remembered interaction source and is animated over 100 ms. Its content lambda draws the icon
     * with the given description.
     */
    public static final void renderToolButton(int iconRes, int changed, functions.Function0 action,
                                              String contentDescription, runtime.Composer composer, boolean enabled) {
        composer.startRestartGroup(-1077102898);
        // 0x180 is always set, so the third slot counts as static. iconRes and action are
        // compared, and the action lambda decides most recompositions.
        int dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed | 0x180
                | (composer.changedInstance(action) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1700891251);
            // The interaction source is remembered once, so press tracking is not lost when the
            // button recomposes.
            Object sourceObj = composer.rememberedValue();
            if (sourceObj == runtime.Composers.EMPTY) {
                sourceObj = new interaction.InteractionSource();
                composer.updateRememberedValue(sourceObj);
            }
            interaction.InteractionSource interactionSource = (interaction.InteractionSource) sourceObj;
            composer.end(false);
            // The scale target is 0.96 while pressed and 1.0 otherwise; the tween moves between
            // them in 100 ms.
            runtime.State scale = animation.FloatAnimations.animateFloatAsState(
                    ((Boolean) pressing.PressStates.collectIsPressedAsState(interactionSource, composer).getValue())
                            .booleanValue() ? 0.96F : 1.0F,
                    animation.AnimationSpecs.tween(100, 0, null, 6), "\u5de5\u5177\u6309\u94ae\u6309\u4e0b", composer,
                    3120, 20);
            // Shifting right by 9 moves the action bits 0xc00 into the first slot of iconButton,
            // and the constant bits mark the rest as fixed.
            material.Components.iconButton(action,
                    modifiers.ModifierUtils.scale(androidx.compose.foundation.layout.c_2.i(ui.EmptyModifier.INSTANCE, 40),
                            ((Number) scale.getValue()).floatValue()),
                    true, null, interactionSource,
                    lambdas.ComposableLambdaKt.composableLambda(1570717585,
                            new ComposeContentTask(contentDescription, iconRes), composer),
                    composer, dirty >> 9 & 0xe | 0x36180, 8);
            enabled = true;
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart handler reruns this button with the same icon, mask, action and
            // description, plus the enabled value held at this point.
            scope.block = new ActionHandler(iconRes, changed, (W2.Function0) action, contentDescription, enabled);
        }
    }
}
