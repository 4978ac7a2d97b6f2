/*
 * Integer spacing and icon constants from 10 to 26, plus a float button height of 40.
 */
package app.theme;

/** Common spacing sizes. */
public abstract class DimenTokens {
    public static final int spacingLarge = 26;

    public static final int spacingMedium = 18;

    public static final int spacingSmall = 10;

    public static final float buttonHeight = 40;

    public static final int iconPadding = 18;

    public static final int iconGap = 19;

    static {
        i0.d_2 shape = i0.e_2.a;
    }
}
