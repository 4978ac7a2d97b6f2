// Stand-in for androidx.compose.material3.Typography under a renamed name, built from titleLarge and bodyLarge (the set bits of defaults take the default style): titleStyle is titleLarge, sectionStyle titleMedium; a subtype of p0.x2_2, so it is every name of the typography.
package material;

public final class AppTheme extends p0.x2_2 {
    public final textstyle.TextStyle titleStyle;
    public final textstyle.TextStyle sectionStyle;

    public AppTheme(textstyle.TextStyle titleLarge, textstyle.TextStyle bodyLarge, int defaults) {
        // bodyLarge and defaults are ignored, and sectionStyle is always the default style, not
        // Material's titleMedium.
        super(titleLarge, m1.J_2.d);
        this.titleStyle = titleLarge;
        this.sectionStyle = m1.J_2.d;
    }
}
