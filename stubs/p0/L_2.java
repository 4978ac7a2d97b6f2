// Stand-in for androidx.compose.material3.ColorSchemeKt under its minified name (a LocalColorScheme, b fromToken); a subtype of it. Token keys are r0.h_2's, with 32 the tonal button container as the code passes it.
package p0;

public final class L_2 extends androidx.compose.material3.ColorSchemeKt {
    public static final s0.x a = LocalColorScheme;

    public static long b(J_2 colorScheme, int key) {
        switch (key) {
            case 32:
                return colorScheme.secondaryContainer;
            case r0.h_2.c:
                return colorScheme.onSecondaryContainer;
            case r0.h_2.a:
                return colorScheme.onSurface;
            // Only three tokens are mapped, whereas Material3's fromToken covers every color
            // token.
            default:
                throw new IllegalArgumentException("colour token " + key);
        }
    }
}
