// Stand-in for androidx.compose.material3.ButtonDefaults under a renamed name (CONTENT_PADDING, buttonColors: the filled button's colours from the scheme); p0.q_2 extends it.
package material;

public class ButtonDefaults {
    public static final c0.L_2 CONTENT_PADDING = new c0.L_2(24, 8, 24, 8);

    public static p0.p_2 buttonColors(androidx.compose.material3.ColorScheme colorScheme) {
        return new p0.p_2(colorScheme.primary, colorScheme.onPrimary,
                graphics.Color.withAlpha(0.12F, colorScheme.onSurface),
                graphics.Color.withAlpha(0.38F, colorScheme.onSurface));
    }
}
