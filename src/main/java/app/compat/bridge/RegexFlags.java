/*
 * Adds Pattern.UNICODE_CASE whenever Pattern.CASE_INSENSITIVE is set and passes every other flag
 * through unchanged.
 */
package app.compat.bridge;

import java.util.regex.Pattern;

/**
 * The Pattern flags of Kotlin regex options: case-insensitive matching also folds Unicode case.
 */
public final class RegexFlags {
    private RegexFlags() {
    }

    public static int patternFlags(int flags) {
        // For example, 2 becomes 66 and 0 stays 0.
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }
}
