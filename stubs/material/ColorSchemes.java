// Stand-in for androidx.compose.material3.ColorSchemeKt under another renamed name; a subtype of it.
package material;

public final class ColorSchemes extends androidx.compose.material3.ColorSchemeKt {
    public static final s0.x LOCAL_COLOR_SCHEME = LocalColorScheme;
}
