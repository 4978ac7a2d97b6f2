// Stand-in for androidx.compose.material3.TypographyKt's LocalTypography under a renamed name (current); p0.y2_2 extends it.
package material;

public class LocalTheme {
    public static final s0.x current = new s0.x(new AppTheme(m1.J_2.d, m1.J_2.d, 0));
}
