// Stand-in for androidx.compose.material3.tokens.ColorDarkTokens under a renamed name: the Material baseline dark colours the code reads.
package tokens;

import graphics.Color;

public final class DarkTokens {
    public static final long ON_PRIMARY = Color.of(0xFF381E72L);
    public static final long PRIMARY_CONTAINER = Color.of(0xFF4F378BL);
    public static final long ON_PRIMARY_CONTAINER = Color.of(0xFFEADDFFL);
    public static final long INVERSE_PRIMARY = Color.of(0xFF6750A4L);
    public static final long ON_SECONDARY = Color.of(0xFF332D41L);
    public static final long TERTIARY = Color.of(0xFFEFB8C8L);
    public static final long ON_TERTIARY = Color.of(0xFF492532L);
    public static final long TERTIARY_CONTAINER = Color.of(0xFF633B48L);
    public static final long ON_TERTIARY_CONTAINER = Color.of(0xFFFFD8E4L);
    public static final long INVERSE_SURFACE = Color.of(0xFFE6E0E9L);
    public static final long INVERSE_ON_SURFACE = Color.of(0xFF322F35L);
    public static final long ON_ERROR = Color.of(0xFF601410L);
    public static final long ERROR_CONTAINER = Color.of(0xFF8C1D18L);
    public static final long ON_ERROR_CONTAINER = Color.of(0xFFF9DEDCL);
    public static final long SURFACE_BRIGHT = Color.of(0xFF3B383EL);
    public static final long SURFACE_CONTAINER_HIGH = Color.of(0xFF2B2930L);
    public static final long SURFACE_CONTAINER_LOWEST = Color.of(0xFF0F0D13L);
    public static final long SURFACE_DIM = Color.of(0xFF141218L);
    public static final long SURFACE_CONTAINER = Color.of(0xFF211F26L);
}
