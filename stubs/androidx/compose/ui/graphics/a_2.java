// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt under its minified name.
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class a_2 {
    public static E0.p_2 a(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return ModifierNodeElement.add(modifier, "graphicsLayer", block);
    }

    public static E0.p_2 b(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY, L0.Q_2 shape, boolean clip, int mask) {
        // Keeps only shape and clip; the scales, alpha and translations are dropped, unlike
        // Compose's graphicsLayer.
        return ModifierNodeElement.add(modifier, "graphicsLayer", shape, clip);
    }
}
