// Stand-in for androidx.compose.material3.TypographyKt under its minified name (a: LocalTypography); a subtype of material.LocalTheme.
package p0;

public final class y2_2 extends material.LocalTheme {
    public static final s0.x a = current;
}
