// Stand-in for androidx.compose.material3.Typography under its minified name: the styles the code reads (g titleLarge, k bodyMedium); material.AppTheme extends it.
package p0;

public class x2_2 {
    public final m1.J_2 g;
    public final m1.J_2 k;

    /**
     * Only two of Material 3's fifteen typography styles are kept.
     */
    public x2_2(textstyle.TextStyle titleLarge, textstyle.TextStyle bodyMedium) {
        this.g = (m1.J_2) titleLarge;
        this.k = (m1.J_2) bodyMedium;
    }
}
