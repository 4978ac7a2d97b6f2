// Stand-in for ScrollKt with ScaleKt merged in, under a renamed name (rememberScrollState; scale, which changes nothing where nothing is drawn); a subtype of scroll.Scrolling.
package modifiers;

public final class ModifierUtils extends scroll.Scrolling {
    public static E0.p_2 scale(androidx.compose.ui.Modifier modifier, float scale) {
        // Compose adds a scaling graphics layer here.
        return (E0.p_2) modifier;
    }
}
