/*
 * Text style constants for fifteen styles, display, headline, title, body and label each in large,
 * medium and small, with a color, line height, font size, letter spacing and scheme per style.
 * Metrics are built through ErrorWrapper.dp and ErrorWrapper.sp, and later colors and schemes are
 * copied from earlier fields, so the static initializers depend on running in declaration order.
 * headlineLargeLetterSpacing is the one value computed in its own static block.
 */
package app.theme;

import app.util.ErrorWrapper;

/** Common typography tokens. */
public abstract class TypographyTokens {
    static {
        r1.k_2 primary = ColorRoleTokens.primaryColor;
    }

    /**
     * Each later Color field copies the one above it, so all fifteen styles end up with r1.p_2.b.
     */
    public static final r1.m_2 displayLargeColor = r1.p_2.b;

    public static final long displayLargeLineHeight = ErrorWrapper.dp(24.0);

    public static final long displayLargeFontSize = ErrorWrapper.sp(16);

    public static final long displayLargeLetterSpacing = ErrorWrapper.dp(0.5);

    /**
     * Display, headline and title schemes chain from here and share
     * ColorRoleTokens.secondaryColor; labelLarge rejoins this chain through titleSmallScheme.
     */
    public static final r1.k_2 displayLargeScheme = ColorRoleTokens.secondaryColor;

    public static final r1.m_2 displayMediumColor = displayLargeColor;

    public static final long displayMediumLineHeight = ErrorWrapper.dp(20.0);

    public static final long displayMediumFontSize = ErrorWrapper.sp(14);

    public static final long displayMediumLetterSpacing = ErrorWrapper.dp(0.2);

    public static final r1.k_2 displayMediumScheme = displayLargeScheme;

    public static final r1.m_2 displaySmallColor = displayMediumColor;

    public static final long displaySmallLineHeight = ErrorWrapper.dp(16.0);

    public static final long displaySmallFontSize = ErrorWrapper.sp(12);

    public static final long displaySmallLetterSpacing = ErrorWrapper.dp(0.4);

    public static final r1.k_2 displaySmallScheme = displayMediumScheme;

    public static final r1.m_2 headlineLargeColor = displaySmallColor;

    /**
     * Line height minus font size varies by group: headlines give 64 over 57, 52 over 45 and 44
     * over 36, differences of 7, 7 and 8, while the title sizes keep a steady 8.
     */
    public static final long headlineLargeLineHeight = ErrorWrapper.dp(64.0);

    public static final long headlineLargeFontSize = ErrorWrapper.sp(57);

    /**
     * This field has no initializer so that the static block below can compute it; it is the only
     * letter spacing here not taken directly from ErrorWrapper.dp.
     */
    public static final long headlineLargeLetterSpacing;

    static {
        long spacing = ErrorWrapper.dp(0.2);
        // If this check fails, class initialization aborts, and the first use of any
        // TypographyTokens field throws ExceptionInInitializerError.
        if (ErrorWrapper.isUnspecified(spacing)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // Negates the value and keeps its unit bits.
        headlineLargeLetterSpacing = ErrorWrapper.pack(-y1.m_2.c(spacing), spacing & 0xff00000000L);
    }

    public static final r1.k_2 headlineLargeScheme = displaySmallScheme;

    public static final r1.m_2 headlineMediumColor = headlineLargeColor;

    public static final long headlineMediumLineHeight = ErrorWrapper.dp(52.0);

    public static final long headlineMediumFontSize = ErrorWrapper.sp(45);

    public static final long headlineMediumLetterSpacing = ErrorWrapper.dp(0.0);

    public static final r1.k_2 headlineMediumScheme = headlineLargeScheme;

    public static final r1.m_2 headlineSmallColor = headlineMediumColor;

    public static final long headlineSmallLineHeight = ErrorWrapper.dp(44.0);

    public static final long headlineSmallFontSize = ErrorWrapper.sp(36);

    public static final long headlineSmallLetterSpacing = ErrorWrapper.dp(0.0);

    public static final r1.k_2 headlineSmallScheme = headlineMediumScheme;

    public static final r1.m_2 titleLargeColor = headlineSmallColor;

    public static final long titleLargeLineHeight = ErrorWrapper.dp(40.0);

    public static final long titleLargeFontSize = ErrorWrapper.sp(32);

    public static final long titleLargeLetterSpacing = ErrorWrapper.dp(0.0);

    public static final r1.k_2 titleLargeScheme = headlineSmallScheme;

    public static final r1.m_2 titleMediumColor = titleLargeColor;

    public static final long titleMediumLineHeight = ErrorWrapper.dp(36.0);

    public static final long titleMediumFontSize = ErrorWrapper.sp(28);

    public static final long titleMediumLetterSpacing = ErrorWrapper.dp(0.0);

    public static final r1.k_2 titleMediumScheme = titleLargeScheme;

    public static final r1.m_2 titleSmallColor = titleMediumColor;

    public static final long titleSmallLineHeight = ErrorWrapper.dp(32.0);

    public static final long titleSmallFontSize = ErrorWrapper.sp(24);

    public static final long titleSmallLetterSpacing = ErrorWrapper.dp(0.0);

    public static final r1.k_2 titleSmallScheme = titleMediumScheme;

    public static final r1.m_2 bodyLargeColor = titleSmallColor;

    public static final long bodyLargeLineHeight = ErrorWrapper.dp(20.0);

    public static final long bodyLargeFontSize = ErrorWrapper.sp(14);

    public static final long bodyLargeLetterSpacing = ErrorWrapper.dp(0.1);

    /**
     * The body styles break the scheme chain and use ColorRoleTokens.primaryColor, which
     * bodyMedium, bodySmall, labelMedium and labelSmall then inherit.
     */
    public static final r1.k_2 bodyLargeScheme = ColorRoleTokens.primaryColor;

    public static final r1.m_2 bodyMediumColor = bodyLargeColor;

    public static final long bodyMediumLineHeight = ErrorWrapper.dp(16.0);

    public static final long bodyMediumFontSize = ErrorWrapper.sp(12);

    public static final long bodyMediumLetterSpacing = ErrorWrapper.dp(0.5);

    public static final r1.k_2 bodyMediumScheme = bodyLargeScheme;

    public static final r1.m_2 bodySmallColor = bodyMediumColor;

    public static final long bodySmallLineHeight = ErrorWrapper.dp(16.0);

    public static final long bodySmallFontSize = ErrorWrapper.sp(11);

    public static final long bodySmallLetterSpacing = ErrorWrapper.dp(0.5);

    public static final r1.k_2 bodySmallScheme = bodyMediumScheme;

    public static final r1.m_2 labelLargeColor = bodySmallColor;

    public static final long labelLargeLineHeight = ErrorWrapper.dp(28.0);

    public static final long labelLargeFontSize = ErrorWrapper.sp(22);

    public static final long labelLargeLetterSpacing = ErrorWrapper.dp(0.0);

    /**
     * labelLarge takes its scheme from titleSmall, so it shares secondaryColor even though the
     * label styles below it follow the body chain's primaryColor.
     */
    public static final r1.k_2 labelLargeScheme = titleSmallScheme;

    public static final r1.m_2 labelMediumColor = labelLargeColor;

    public static final long labelMediumLineHeight = ErrorWrapper.dp(24.0);

    public static final long labelMediumFontSize = ErrorWrapper.sp(16);

    public static final long labelMediumLetterSpacing = ErrorWrapper.dp(0.2);

    /**
     * labelMedium repeats displayLarge's 24 line height and 16 font size but uses letter spacing
     * 0.2 instead of 0.5.
     */
    public static final r1.k_2 labelMediumScheme = bodySmallScheme;

    public static final r1.m_2 labelSmallColor = labelMediumColor;

    public static final long labelSmallLineHeight = ErrorWrapper.dp(20.0);

    public static final long labelSmallFontSize = ErrorWrapper.sp(14);

    public static final long labelSmallLetterSpacing = ErrorWrapper.dp(0.1);

    public static final r1.k_2 labelSmallScheme = labelMediumScheme;
}
