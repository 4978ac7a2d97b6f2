/*
 * Elevation constants where medium and high both alias low, so editing elevationLow changes all
 * three.
 */
package app.theme;

/** Common elevation tokens. */
public abstract class ElevationTokens {
    public static final float elevationLow = 4.0F;

    public static final float elevationMedium = elevationLow;

    public static final float elevationHigh = elevationMedium;

    public static final float elevationMax = 48.0F;
}
