// Stand-in for androidx.compose.material3.ColorSchemeKt's LocalColorScheme under a renamed name; a subtype of ColorSchemeKt.
package material;

public final class ColorSchemeKey extends androidx.compose.material3.ColorSchemeKt {
    public static final s0.x current = LocalColorScheme;
    public static final s0.x local = LocalColorScheme;
}
