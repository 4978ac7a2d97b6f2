// Stand-in for androidx.compose.foundation.layout.SpacerKt under a renamed name, with WindowInsetsPaddingKt's insets padding merged in; a subtype of layout.SpacerKt. Insets padding changes nothing where nothing is measured.
package layout;

public final class Spacing extends SpacerKt {
    public static E0.p_2 insetsPadding(androidx.compose.ui.Modifier modifier) {
        return (E0.p_2) modifier;
    }
}
