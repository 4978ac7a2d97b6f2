/*
 * Corner radii: small and large are literals, and medium comes from FloatTokens.gapMedium.
 */
package app.theme;

/** Common corner radius sizes. */
public abstract class RadiusTokens {
    public static final float radiusSmall = 4.0F;

    public static final float radiusLarge = 32.0F;

    public static final float radiusMedium = FloatTokens.gapMedium;
}
