/*
 * Supplies composable content slots through one Function3, where kind picks one of five bodies and
 * captured holds the single value that body reads. Each body receives a scope or inner-content
 * lambda, the ComposerImpl and a changed-flags int. It checks those flags to decide whether it may
 * skip; otherwise it emits text. The possible outputs are a title field decoration box with a
 * placeholder, or a button label chosen by theme, a plain string, an extension host flag, or a
 * pending install's compatibility level.
 */
package app.browser;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.extension.ExtensionHost;
import app.extension3.CompatibilityLevel;
import app.extension3.PendingInstall;
import functions.Function2;
import functions.Function3;
import graphics.ColorKt;
import jvmruntime.Intrinsics;
import layout.BoxKt;
import layout.RowScope;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.TextKt;
import measure.MeasurePolicy;
import node.ComposeUiNode;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposerImpl;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.NodeUpdater;
import stdlib.Unit;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierMaterializer;
import util.FileNameBuilder;

/**
 * The runtime type of captured must match kind: a MutableState holding a String for 0, TabManager
 * for 1, String for 2, ExtensionHost for 3, and PendingInstall for any other value. A mismatch
 * fails at the cast with a ClassCastException.
 */
public final class ContentLambda implements Function3 {
    public final int kind;
    public final Object captured;

    public ContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Function2 function2 = (Function2) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(function2, "inner");
                // When bits 1–2 (mask 6) are clear, the caller left the inner lambda's change
                // state open, so it is resolved here: 4 if the composer sees a different
                // function2, 2 if it is the same. Example: flags 16 with an unchanged lambda give
                // dirty 18.
                int dirty = (iIntValue & 6) == 0 ? iIntValue | (composer.changed(function2) ? 4 : 2) : iIntValue;
                // Skipping requires bit 0 clear, the same-value code 2 and bit 4 set. Dirty 18
                // gives 18 & 19 = 18 and may skip, while a changed lambda gives dirty 20, so 20 &
                // 19 = 16 and the box is recomposed.
                if ((dirty & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier paddedModifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 14, 0.0f, 2);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.CenterStart, false);
                    int iHashCode = composer.compoundKeyHash;
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ModifierMaterializer.materialize(paddedModifier, composer);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory nodeFactory = NodeSetters.Constructor;
                    // Node emission follows a fixed order: create the node on first insertion or
                    // reuse it afterwards, then write the measure policy, composition locals, key
                    // hash and modifier before any child content. The node is closed by end(true)
                    // after the inner lambda runs.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(NodeSetters.SetMeasurePolicy, measurePolicy, composer);
                    NodeUpdater.set(NodeSetters.SetCompositionLocals, localMap, composer);
                    NodeSetter setKeyHash = NodeSetters.SetCompositeKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current compoundKeyHash, so an unchanged node is not
                    // updated on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(iHashCode))) {
                        FileNameBuilder.applyKeyHash(iHashCode, composer, iHashCode, setKeyHash);
                    }
                    NodeUpdater.set(NodeSetters.SetModifier, materializedModifier, composer);
                    // The replace group wraps the conditional placeholder so the slot layout stays
                    // consistent whether or not the Text is emitted. It must be closed with
                    // end(false) before the inner content is composed.
                    composer.startReplaceGroup(1041816708);
                    // Placeholder while the title field is empty
                    if (((String) ((MutableState) this.captured).getValue()).length() == 0) {
                        TextKt.Text("标题", null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                    }
                    composer.end(false);
                    // The inner field is composed after the placeholder inside the same box, so it
                    // is drawn over it. dirty & 14 forwards only the inner lambda's own three
                    // change bits.
                    function2.invoke(composer, dirty & 14);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // For the RowScope bodies only bits 0 and 4 are checked. Flags 16 give 16 & 17 =
                // 16 and skip while the composer is skipping; flags 17 force the label to be
                // emitted.
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label color is one of two fixed ARGB values, selected by the tab
                    // manager's isDarkTheme result each time this body composes.
                    TextKt.Text("移除收藏", null, ColorKt.Color(((TabManager) this.captured).isDarkTheme() ? 4294929259L : 4293216333L), 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope rowScope = (RowScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text((String) this.captured, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope rowScope = (RowScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label text is chosen by the host's documentStartSupported flag and is
                    // re-read on every composition of this body.
                    TextKt.Text(((ExtensionHost) this.captured).documentStartSupported ? "打开 Chrome 应用商店" : "前往更新", null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, null, composer, 0, 3072, 122878);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Serves as the cancel button label of the extension install sheet. A BLOCKED
                    // install has no confirm button there, so the only button reads 关闭; otherwise
                    // it reads 取消.
                    TextKt.Text(((PendingInstall) this.captured).compatibility.level == CompatibilityLevel.BLOCKED ? "关闭" : "取消", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
