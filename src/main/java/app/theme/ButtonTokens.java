/*
 * Button sizing constants: padding reuses FloatTokens.gapXLarge, corners and gap are plain
 * integers, and heights span 48 to 68.
 */
package app.theme;

/** Common button tokens. */
public abstract class ButtonTokens {
    public static final float buttonPadding = FloatTokens.gapXLarge;

    public static final int buttonCornerSmall = 3;

    public static final int buttonCornerMedium = 4;

    public static final int buttonCornerLarge = 4;

    public static final int buttonIconGap = 2;

    public static final float buttonMinHeight = 48.0F;

    public static final float buttonMaxHeight = 68.0F;
}
