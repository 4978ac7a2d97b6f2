/*
 * Corner and outline constants: cornerSmall through cornerXLarge are all 18, each outline is 0.38,
 * cornerXXLarge and cornerMax are 19, and cornerHuge is a float 24.
 */
package app.theme;

/** Common corner shape tokens. */
public abstract class ShapeTokens {
    public static final int cornerSmall = 18;

    public static final float outlineSmall = 0.38F;

    public static final int cornerMedium = 18;

    public static final float outlineMedium = 0.38F;

    public static final int cornerLarge = 18;

    public static final float outlineLarge = 0.38F;

    public static final int cornerXLarge = 18;

    public static final int cornerXXLarge = (int) 19;

    public static final float cornerHuge = 24;

    public static final int cornerMax = (int) 19;

    static {
        float gap = FloatTokens.gapSmall;
    }
}
