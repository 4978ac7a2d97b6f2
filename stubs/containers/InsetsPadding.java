// Stand-in for androidx.compose.foundation.layout.WindowInsetsPaddingKt under a renamed name; insets padding changes nothing where nothing is measured.
package containers;

public final class InsetsPadding {
    public static E0.p_2 insetsPadding(androidx.compose.ui.Modifier modifier) {
        // Gives back the modifier unchanged, while the library adds padding for the window insets.
        return (E0.p_2) modifier;
    }
}
