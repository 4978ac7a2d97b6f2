/*
 * Text sizes grouped by role, each built by ErrorWrapper.sp from a whole number of sp with large,
 * medium and small steps. Each X_SIZE alias names the role's default, which is always the medium
 * step.
 */
package app.theme;

import app.util.ErrorWrapper;

/** Text sizes (sp) of the type scale that TextStyleTokens mirrors. */
public abstract class TextSizes {
    /**
     * sp is a method call, so these fields are set when the class loads rather than copied into
     * readers, and changing a number here reaches every reader.
     */
    public static final long HEADLINE_LARGE = ErrorWrapper.sp(32);
    public static final long HEADLINE_MEDIUM = ErrorWrapper.sp(28);
    public static final long HEADLINE_SMALL = ErrorWrapper.sp(24);
    /**
     * An alias copies the value, so HEADLINE_SIZE equals HEADLINE_MEDIUM, sp(28).
     */
    public static final long HEADLINE_SIZE = HEADLINE_MEDIUM;

    public static final long TITLE_LARGE = ErrorWrapper.sp(22);
    public static final long TITLE_MEDIUM = ErrorWrapper.sp(16);
    public static final long TITLE_SMALL = ErrorWrapper.sp(14);
    public static final long TITLE_SIZE = TITLE_MEDIUM;

    public static final long SUBTITLE_LARGE = ErrorWrapper.sp(16);
    public static final long SUBTITLE_MEDIUM = ErrorWrapper.sp(14);
    public static final long SUBTITLE_SMALL = ErrorWrapper.sp(12);
    public static final long SUBTITLE_SIZE = SUBTITLE_MEDIUM;

    public static final long BODY_LARGE = ErrorWrapper.sp(16);
    public static final long BODY_MEDIUM = ErrorWrapper.sp(14);
    public static final long BODY_SMALL = ErrorWrapper.sp(12);
    public static final long BODY_SIZE = BODY_MEDIUM;

    public static final long LABEL_LARGE = ErrorWrapper.sp(14);
    public static final long LABEL_MEDIUM = ErrorWrapper.sp(12);
    /**
     * Label has no small step, and LABEL_SIZE is the 12 sp medium step.
     */
    public static final long LABEL_SIZE = LABEL_MEDIUM;

    public static final long CAPTION_LARGE = ErrorWrapper.sp(13);
    public static final long CAPTION_MEDIUM = ErrorWrapper.sp(12);
    public static final long CAPTION_SMALL = ErrorWrapper.sp(11);
    public static final long CAPTION_SIZE = CAPTION_MEDIUM;

    public static final long OVERLINE_LARGE = ErrorWrapper.sp(12);
    public static final long OVERLINE_MEDIUM = ErrorWrapper.sp(10);
    /**
     * At 10 sp, OVERLINE_MEDIUM is the smallest size in the scale.
     */
    public static final long OVERLINE_SIZE = OVERLINE_MEDIUM;

    public static final long CODE_LARGE = ErrorWrapper.sp(16);
    public static final long CODE_MEDIUM = ErrorWrapper.sp(14);
    public static final long CODE_SMALL = ErrorWrapper.sp(12);
    public static final long CODE_SIZE = CODE_MEDIUM;

    public static final long SMALL_LARGE = ErrorWrapper.sp(12);
    /**
     * SMALL_SIZE is not an alias: at 11 sp it sits below SMALL_LARGE and matches CAPTION_SMALL.
     */
    public static final long SMALL_SIZE = ErrorWrapper.sp(11);
}
