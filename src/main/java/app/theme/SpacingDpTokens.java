/*
 * Five spacing values, each built once at class initialization by passing a float from 4 to 28 to
 * i0.e_2.a.
 */
package app.theme;

/** Common spacing sizes. */
public abstract class SpacingDpTokens {
    public static final i0.d_2 spacingXLarge = i0.e_2.a(28.0F);

    public static final i0.d_2 spacingXSmall = i0.e_2.a(4.0F);

    public static final i0.d_2 spacingLarge = i0.e_2.a(16.0F);

    public static final i0.d_2 spacingMedium = i0.e_2.a(12.0F);

    public static final i0.d_2 spacingSmall = i0.e_2.a(8.0F);
}
