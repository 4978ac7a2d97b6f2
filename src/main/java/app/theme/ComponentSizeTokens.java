/*
 * Size constants for recurring components, mixing literals with values taken from FloatTokens.
 */
package app.theme;

/** Visual tokens for recurring components. */
public abstract class ComponentSizeTokens {
    public static final float touchTargetLarge = 32;

    public static final float touchTargetMin = FloatTokens.gapHuge;

    public static final float iconTouch = FloatTokens.gapSmall;

    public static final int inputHeight = 18;

    /**
     * strokeLow and strokeHigh hold the same value, 0.12.
     */
    public static final float strokeLow = 0.12F;

    public static final int menuItemHeight = 18;

    public static final float strokeHigh = 0.12F;

    public static final int tabHeight = 32;

    /**
     * tabMinWidth copies iconTouch, and tabPadding copies tabMinWidth, so all three hold
     * FloatTokens.gapSmall and change together with it.
     */
    public static final float tabMinWidth = iconTouch;

    public static final float tabMaxWidth = FloatTokens.gapMedium;

    public static final float zeroInset = 0.0F;

    public static final float tabPadding = tabMinWidth;

    public static final int chipHeight = 24;

    public static final float unitScale = 1.0F;

    public static final int badgeSize = 10;

    public static final int handleSize = 15;

    public static final int thumbSize = 19;

    public static final int cornerSize = 18;

    public static final float disabledAlpha = 0.38F;

    public static final int indicatorSize = 15;

    public static final int avatarSize = 26;
}
