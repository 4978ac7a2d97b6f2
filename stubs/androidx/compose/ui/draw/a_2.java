// Stand-in for androidx.compose.ui.draw.DrawModifierKt / PainterModifierKt under its minified name; nothing is drawn.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class a_2 {
    public static E0.p_2 a(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return ModifierNodeElement.add(modifier, "drawBehind", onDraw);
    }

    public static E0.p_2 d(Modifier modifier, Object painter, Object alignment, Object contentScale, float alpha, Object colorFilter, int mask) {
        // Keeps only the painter; alignment, contentScale, alpha and colorFilter are dropped,
        // though Compose's paint applies them.
        return ModifierNodeElement.add(modifier, "paint", painter);
    }
}
