/*
 * Icon size constants; small and medium are both 18, and large is 15.
 */
package app.theme;

/** Common icon sizes. */
public abstract class IconSizeTokens {
    public static final int iconSizeSmall = 18;

    public static final int iconSizeMedium = 18;

    public static final int iconSizeLarge = (int) 15;

    static {
        float gap = FloatTokens.gapSmall;
    }
}
