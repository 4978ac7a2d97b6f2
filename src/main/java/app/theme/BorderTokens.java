/*
 * Border constants, with the width tied to FloatTokens.gapLarge.
 */
package app.theme;

/** Common border tokens. */
public abstract class BorderTokens {
    public static final float borderWidth = FloatTokens.gapLarge;

    public static final int borderWidthThin = (int) 3;
}
