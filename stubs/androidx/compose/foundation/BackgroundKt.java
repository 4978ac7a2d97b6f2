// Stand-in for androidx.compose.foundation.BackgroundKt (minified a: background); nothing is drawn, so the background hands back the chain it is given.
package androidx.compose.foundation;

public class BackgroundKt {
    public static E0.p_2 a(androidx.compose.ui.Modifier modifier, long color, graphics.ShapeSpec shape) {
        return (E0.p_2) modifier;
    }
}
