// Stand-in for androidx.compose.foundation.BorderModifierNodeElement: the border modifier element (nothing is drawn).
package androidx.compose.foundation;

public final class BorderModifierNodeElement implements E0.p_2 {
    public BorderModifierNodeElement(float width, graphics.SolidColor brush, graphics.ShapeSpec shape) {
    }
}
