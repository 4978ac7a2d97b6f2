/*
 * Long text size constants that re-export TextSizes values under this class's names, read once
 * when the class initializes.
 */
package app.theme;

/** Common text style tokens. */
public abstract class TextStyleTokens {
    public static final long titleSize = TextSizes.TITLE_SIZE;

    public static final long bodySize = TextSizes.BODY_SIZE;

    public static final long captionSize = TextSizes.CAPTION_SIZE;

    public static final long labelSize = TextSizes.LABEL_SIZE;

    public static final long headlineSize = TextSizes.HEADLINE_SIZE;

    public static final long subtitleSize = TextSizes.SUBTITLE_SIZE;

    public static final long overlineSize = TextSizes.OVERLINE_SIZE;

    public static final long codeSize = TextSizes.CODE_SIZE;

    public static final long smallSize = TextSizes.SMALL_SIZE;

    public static final long titleLarge = TextSizes.TITLE_LARGE;

    public static final long titleMedium = TextSizes.TITLE_MEDIUM;

    public static final long titleSmall = TextSizes.TITLE_SMALL;

    public static final long bodyLarge = TextSizes.BODY_LARGE;

    /**
     * overlineRef copies overlineSize, which already holds TextSizes.OVERLINE_SIZE, so both fields
     * carry the same value.
     */
    public static final long overlineRef = overlineSize;

    public static final long bodyMedium = TextSizes.BODY_MEDIUM;

    public static final long bodySmall = TextSizes.BODY_SMALL;

    public static final long captionLarge = TextSizes.CAPTION_LARGE;

    public static final long captionMedium = TextSizes.CAPTION_MEDIUM;

    public static final long captionSmall = TextSizes.CAPTION_SMALL;

    public static final long labelLarge = TextSizes.LABEL_LARGE;

    public static final long labelMedium = TextSizes.LABEL_MEDIUM;

    public static final long headlineLarge = TextSizes.HEADLINE_LARGE;

    public static final long headlineMedium = TextSizes.HEADLINE_MEDIUM;

    public static final long headlineSmall = TextSizes.HEADLINE_SMALL;

    /**
     * titleRef and titleRefAlt form a chain back to titleSize, so all three equal
     * TextSizes.TITLE_SIZE; Java rejects a forward reference here, which is why each alias sits
     * below the field it copies.
     */
    public static final long titleRef = titleSize;

    public static final long titleRefAlt = titleRef;

    public static final long subtitleLarge = TextSizes.SUBTITLE_LARGE;

    public static final long subtitleMedium = TextSizes.SUBTITLE_MEDIUM;

    public static final long subtitleSmall = TextSizes.SUBTITLE_SMALL;

    public static final long overlineLarge = TextSizes.OVERLINE_LARGE;

    public static final long overlineMedium = TextSizes.OVERLINE_MEDIUM;

    public static final long codeLarge = TextSizes.CODE_LARGE;

    public static final long codeMedium = TextSizes.CODE_MEDIUM;

    public static final long codeSmall = TextSizes.CODE_SMALL;

    public static final long smallLarge = TextSizes.SMALL_LARGE;
}
