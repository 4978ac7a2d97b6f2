/*
 * Optionally trims a match pattern to scheme and host before globbing it against a URL.
 */
package matching;

import app.util.GlobMatcher;

/**
 * The extension match-pattern test of SharedHelpers.matchesUrl, handed on to GlobMatcher. With
 * hostOnly the pattern's path is not checked, as for host permissions.
 */
public final class PatternMatcher {
    private PatternMatcher() {
    }

    public static boolean matches(String pattern, String url, boolean hostOnly) {
        int hostStart = pattern.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : pattern.indexOf('/', hostStart + 3);
        return GlobMatcher.matches(hostOnly && pathStart > 0 ? pattern.substring(0, pathStart) + "/*" : pattern, url);
    }
}
