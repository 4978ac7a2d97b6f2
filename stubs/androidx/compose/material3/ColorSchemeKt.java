// Stand-in for androidx.compose.material3.ColorSchemeKt: LocalColorScheme (default: the baseline light scheme) and lightColorScheme with the parameters the code passes; the other names of it extend this one.
package androidx.compose.material3;

import graphics.Color;

public class ColorSchemeKt {
    public static final s0.x LocalColorScheme = new s0.x(lightColorScheme(Color.of(0xFF6750A4L),
            Color.of(0xFF625B71L), Color.of(0xFF7D5260L), Color.of(0xFF1D192BL), Color.of(0xFFFEF7FFL),
            Color.of(0xFF1D1B20L), Color.of(0xFFFEF7FFL), Color.of(0xFF1D1B20L), Color.of(0xFFE7E0ECL),
            Color.of(0xFF49454FL), Color.of(0xFFB3261EL), Color.of(0xFF79747EL), Color.of(0xFFCAC4D0L),
            Color.of(0xFF000000L), Color.of(0xFFE6E0E9L), Color.of(0xFFF7F2FAL), 0, 0));

    public static s0.x getLocalColorScheme() {
        return LocalColorScheme;
    }

    // Colours that are not passed take their baseline light value where a caller reads them, else 0.
    public static material.ColorScheme lightColorScheme(long primary, long secondary, long tertiary,
            long onSecondaryContainer, long background, long onBackground, long surface, long onSurface,
            long surfaceVariant, long onSurfaceVariant, long error, long outline, long outlineVariant, long scrim,
            long surfaceContainerHighest, long surfaceContainerLow, int defaults, int defaults1) {
        return new material.ColorScheme(primary, Color.of(0xFFFFFFFFL), 0, 0, 0, secondary, 0,
                Color.of(0xFFE8DEF8L), onSecondaryContainer, tertiary, 0, 0, 0, background, onBackground, surface,
                onSurface, surfaceVariant, onSurfaceVariant, primary, 0, 0, error, 0, 0, 0, outline, outlineVariant,
                scrim, 0, 0, 0, surfaceContainerHighest, surfaceContainerLow, 0, 0);
    }
}
