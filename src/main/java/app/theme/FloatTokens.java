/*
 * Five fixed gap sizes as float dp constants. Because they are compile-time constants, code that
 * reads them gets the values copied in when it is compiled.
 */
package app.theme;

/** The gap scale, in dp, that the other token classes size from. */
public abstract class FloatTokens {
    public static final float gapSmall = 8.0F;

    public static final float gapMedium = 12.0F;

    public static final float gapLarge = 16.0F;

    public static final float gapXLarge = 24.0F;

    public static final float gapHuge = 48.0F;
}
