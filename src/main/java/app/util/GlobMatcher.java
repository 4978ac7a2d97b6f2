package app.util;

import java.net.URI;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Matches text against a pattern: extension match patterns ("&lt;all_urls&gt;",
 * "*://*.example.com/*") against URLs, and plain globs ('*' any run, '?' one character) otherwise.
 */
public final class GlobMatcher {
    /**
     * The groups are scheme, host (possibly empty or with a port) and a path starting with '/'. A
     * pattern with nothing after the host, such as "*://x.com", fails here and is treated as a
     * plain glob.
     */
    private static final Pattern MATCH_PATTERN = Pattern.compile("^(\\*|https?|wss?|file|ftp)://([^/]*)(/.*)$");

    private GlobMatcher() {
    }

    public static boolean matches(String pattern, String text) {
        if (text == null) {
            return false;
        }
        if (pattern.equals("<all_urls>")) {
            String scheme = schemeOf(text);
            // The test startsWith("ws") accepts both ws and wss.
            return scheme != null && (scheme.equals("http") || scheme.equals("https") || scheme.equals("file") || scheme.equals("ftp") || scheme.startsWith("ws"));
        }
        Matcher parts = MATCH_PATTERN.matcher(pattern);
        if (!parts.matches()) {
            return glob(pattern, text);
        }
        URI uri;
        try {
            uri = new URI(text);
        } catch (Exception e) {
            // Text that does not parse as a URI never matches a URL pattern.
            return false;
        }
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        String wantScheme = parts.group(1);
        // A '*' scheme covers only http and https, not ws, file or ftp.
        if (wantScheme.equals("*") ? !(scheme.equals("http") || scheme.equals("https")) : !wantScheme.equals(scheme)) {
            return false;
        }
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
        String wantHost = parts.group(2).toLowerCase(Locale.ROOT);
        if (!wantHost.equals("*")) {
            // "*.example.com" matches example.com and a.b.example.com but not badexample.com,
            // because the dot before the base is required.
            if (wantHost.startsWith("*.")) {
                String base = wantHost.substring(2);
                if (!host.equals(base) && !host.endsWith("." + base)) {
                    return false;
                }
            } else if (!host.equals(wantHost.replaceFirst(":\\d+$", ""))) {
                return false;
            }
        }
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null) {
            path = path + "?" + uri.getRawQuery();
        }
        return glob(parts.group(3), path);
    }

    private static String schemeOf(String url) {
        int colon = url.indexOf(':');
        return colon > 0 ? url.substring(0, colon).toLowerCase(Locale.ROOT) : null;
    }

    private static boolean glob(String pattern, String text) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (c == '*') {
                regex.append(".*");
            } else if (c == '?') {
                regex.append('.');
            } else {
                // Each literal character is quoted, so a '.' in the pattern matches only a dot.
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        // DOTALL lets '*' span newlines, and matches() requires the whole text to match.
        return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(text).matches();
    }
}
