/*
 * Two float padding constants, 20 and 40.
 */
package app.theme;

/** Common padding tokens. */
public abstract class PaddingTokens {
    public static final float paddingLarge = 20.0F;

    public static final float paddingXLarge = 40.0F;
}
