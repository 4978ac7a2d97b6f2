/*
 * Static helpers that classify, normalize and compare URL strings. guessUrl turns typed text into
 * an http or https URL or null, and both it and isValidSearchTemplate end in normalizeHttpUrl,
 * which rebuilds a URL in a fixed form; buildSearchUrl falls back to a fixed template when
 * isValidSearchTemplate rejects the given one. Most helpers parse with java.net.URI and catch
 * failures, answering false, null or an empty string; originOf instead throws, and isSameOrigin
 * catches that. blockedSchemes is the only shared state, a fixed set read by isExternalScheme and
 * isBlocked.
 */
package app.history;

import chars.CharChecks;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.ListsKt;
import errors.ErrorWrapper;
import ranges.IntProgression;
import ranges.IntRange;
import app.regex.StringOps;
import app.regex.StringUtils;
import kotlin.Result.Failure;
import result.OriginKey;
import runtime.Intrinsics;

import java.net.IDN;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class UrlUtils {

    /**
     * Lower-case scheme names; callers lower-case a scheme with Locale.ROOT before the lookup, so
     * 'FILE' matches 'file'.
     */
    public static final Set<String> blockedSchemes;

    static {
        Pattern compile = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*:");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        blockedSchemes = CollectionUtils.setOf(new String[]{"javascript", "file", "content", "data", "blob", "about", "chrome", "android-app"});
    }

    public static String guessUrl(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Surrounding whitespace is trimmed first, so ' example.com ' is treated like
        // 'example.com'.
        String trimmed = StringOps.trim(input).toString();
        if (StringUtils.startsWith(trimmed, "http://", true) || StringUtils.startsWith(trimmed, "https://", true)) {
            return normalizeHttpUrl(trimmed);
        }
        if (trimmed.length() == 0) {
            return null;
        }
        for (int i = 0; i < trimmed.length(); i++) {
            char ch = trimmed.charAt(i);
            // Only printable ASCII from '!' to '~' passes; an inner space, a control character or
            // a non-ASCII letter returns null, so 'hello world' is not a URL.
            if (CharChecks.isWhitespace(ch) || '!' > ch || ch >= '\u007f') {
                return null;
            }
        }
        // The host part ends at the first path, query or fragment delimiter.
        String hostPart = trimmed;
        // With no delimiter the whole text is the host part; for 'example.com:8080/a?b' it is
        // 'example.com:8080'.
        for (int i = 0; i < trimmed.length(); i++) {
            if (StringOps.contains("/?#", trimmed.charAt(i))) {
                hostPart = trimmed.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(hostPart, "substring(...)");
                break;
            }
        }
        // Letters, digits, dots and hyphens, optionally followed by a colon and one to five
        // digits; the port's numeric range is checked later in normalizeHttpUrl.
        Pattern hostPattern = Pattern.compile("[A-Za-z0-9.-]+(?::[0-9]{1,5})?");
        Intrinsics.checkNotNullExpressionValue(hostPattern, "compile(...)");
        if (!hostPattern.matcher(hostPart).matches()) {
            return null;
        }
        String host = StringOps.substringBefore(hostPart, ':');
        List labels = StringOps.split(host, new char[]{'.'}, 6);
        // Four numeric labels within 0..255 form an IPv4 address.
        boolean isIpv4 = labels.size() == 4;
        if (isIpv4) {
            for (Object item : labels) {
                String label = (String) item;
                boolean valid = false;
                if (label.length() > 0) {
                    boolean allDigits = true;
                    for (int j = 0; j < label.length(); j++) {
                        if (!Character.isDigit(label.charAt(j))) {
                            allDigits = false;
                            break;
                        }
                    }
                    if (allDigits) {
                        IntProgression octetRange = new IntRange(0, 255, 1);
                        Integer octet = StringUtils.toIntOrNull(label);
                        valid = octet != null && octet >= 0 && octet <= octetRange.last;
                    }
                }
                if (!valid) {
                    isIpv4 = false;
                    break;
                }
            }
        }
        // A domain needs at least two valid labels and an alphabetic last label.
        boolean isDomain = false;
        if (labels.size() >= 2) {
            boolean labelsValid = true;
            for (Object item : labels) {
                // Each label is 1 to 63 letters, digits and inner hyphens with no hyphen at either
                // end, so '-a.com' fails.
                Pattern labelPattern = Pattern.compile("[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?");
                Intrinsics.checkNotNullExpressionValue(labelPattern, "compile(...)");
                if (!labelPattern.matcher((String) item).matches()) {
                    labelsValid = false;
                    break;
                }
            }
            if (labelsValid) {
                Pattern topLevelPattern = Pattern.compile("[A-Za-z]{2,24}");
                Intrinsics.checkNotNullExpressionValue(topLevelPattern, "compile(...)");
                CharSequence lastLabel = (CharSequence) CollectionUtils2.last(labels);
                isDomain = topLevelPattern.matcher(lastLabel).matches();
            }
        }
        boolean isLocalhost = host.equalsIgnoreCase("localhost");
        if (!isLocalhost && !isIpv4 && !isDomain) {
            return null;
        }
        return normalizeHttpUrl((!isLocalhost && !isIpv4 ? "https" : "http") + "://" + trimmed);
    }

    public static boolean isExternalScheme(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object result = Boolean.FALSE;
        try {
            for (int i = 0; i < value.length(); i++) {
                if (value.charAt(i) < ' ') {
                    return false;
                }
            }
            String scheme = new URI(value).getScheme();
            if (scheme == null) {
                return false;
            }
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase = scheme.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            if (!blockedSchemes.contains(lowerCase)) {
                if (!CollectionUtils.setOf(new String[]{"http", "https"}).contains(lowerCase)) {
                    result = Boolean.TRUE;
                }
            }
        } catch (Throwable e) {
            result = ErrorWrapper.wrapError(e);
        }
        // A URISyntaxException or other failure in the try is caught as a Failure, replaced by
        // null and answered as false.
        if (result instanceof Failure) {
            result = null;
        }
        Boolean bool = (Boolean) result;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public static String hostOf(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object obj = "";
        try {
            // Returns the parsed host, or the empty string when the URI has no host, as with
            // 'mailto:x', or does not parse.
            String host = new URI(value).getHost();
            if (host != null) {
                obj = host;
            }
        } catch (Throwable e) {
            obj = ErrorWrapper.wrapError(e);
        }
        return (String) (obj instanceof Failure ? "" : obj);
    }

    /** An https URL on an extension's resource host, "&lt;id&gt;.ext.browser.example". */
    public static boolean isExtensionUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The prefix test is case-sensitive, and the leading dot in the suffix means the host
        // needs at least one label before 'ext.browser.example'.
        return value.startsWith("https://") && hostOf(value).endsWith(".ext.browser.example");
    }

    public static boolean isAppAssetsHost(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object result = Boolean.FALSE;
        try {
            // Compares only the parsed host, ignoring case; scheme, port and path are not looked
            // at, so an http URL on a different port also counts.
            result = Boolean.valueOf(StringUtils.equals(new URI(value).getHost(), "appassets.androidplatform.net", true));
        } catch (Throwable e) {
            result = ErrorWrapper.wrapError(e);
        }
        if (result instanceof Failure) {
            result = null;
        }
        Boolean bool = (Boolean) result;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    /**
     * A URL no page may load, no visit records and no incoming item opens: a blocked scheme, or
     * the app assets host, which only the home page's own loader serves.
     */
    public static boolean isBlocked(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        // The scheme is the text before the first colon, lower-cased, so 'Data:text/plain,hi' is
        // checked as 'data'.
        String scheme = StringOps.substringBefore(url, ':').toLowerCase(Locale.ROOT);
        // indexOf(':') > 0 needs at least one character before the colon, so text without a colon,
        // or starting with one, is judged only by the host check.
        return (url.indexOf(':') > 0 && blockedSchemes.contains(scheme)) || isAppAssetsHost(url);
    }

    /** The host without a leading "www.", or the URL itself when it has no host. */
    public static String displayHost(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String host = hostOf(url);
        return host.length() == 0 ? url : StringOps.removePrefix(host, "www.");
    }

    public static boolean isAppAssetsHomeUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object result = Boolean.FALSE;
        try {
            URI uri = new URI(value);
            boolean isHttps = Intrinsics.areEqual(uri.getScheme(), "https");
            boolean isHome = false;
            if (isHttps && Intrinsics.areEqual(uri.getHost(), "appassets.androidplatform.net")) {
                // The port must be absent (-1) or 443, and any user info in the authority
                // disqualifies the URL.
                if (ListsKt.listOf(new Integer[]{-1, 443}).contains(Integer.valueOf(uri.getPort())) && uri.getRawUserInfo() == null) {
                    // The prefix test runs after normalize() resolves dot segments, so
                    // '/home/../x' becomes '/x' and fails.
                    String normalizedPath = uri.normalize().getPath();
                    Intrinsics.checkNotNullExpressionValue(normalizedPath, "getPath(...)");
                    if (StringUtils.startsWith(normalizedPath, "/home/", false)) {
                        String rawPath = uri.getRawPath();
                        Intrinsics.checkNotNullExpressionValue(rawPath, "getRawPath(...)");
                        // Any '%' or backslash in the raw path also disqualifies it, so
                        // '/home/%2e%2e/x', which passes the prefix test because normalize() does
                        // not treat the escaped dots as '..', is still rejected.
                        if (!StringOps.contains(rawPath, '%')) {
                            String rawPath2 = uri.getRawPath();
                            Intrinsics.checkNotNullExpressionValue(rawPath2, "getRawPath(...)");
                            if (!StringOps.contains(rawPath2, '\\')) {
                                isHome = true;
                            }
                        }
                    }
                }
            }
            result = Boolean.valueOf(isHome);
        } catch (Throwable e) {
            result = ErrorWrapper.wrapError(e);
        }
        if (result instanceof Failure) {
            result = null;
        }
        Boolean bool = (Boolean) result;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public static boolean isSameOrigin(String first, String second) {
        Object result = Boolean.FALSE;
        try {
            result = Boolean.valueOf(originOf(first).equals(originOf(second)));
        } catch (Throwable e) {
            result = ErrorWrapper.wrapError(e);
        }
        if (result instanceof Failure) {
            result = null;
        }
        Boolean bool = (Boolean) result;
        if (bool != null) {
            return bool.booleanValue();
        }
        return false;
    }

    public static final OriginKey originOf(String raw) throws URISyntaxException {
        URI uri = new URI(raw);
        if (!CollectionUtils.setOf(new String[]{"http", "https"}).contains(uri.getScheme())) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        String host = uri.getHost();
        if (host != null && !StringOps.isBlank(host)) {
            String scheme = uri.getScheme();
            Intrinsics.checkNotNullExpressionValue(scheme, "getScheme(...)");
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            String lowerCase = scheme.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String host2 = uri.getHost();
            Intrinsics.checkNotNullExpressionValue(host2, "getHost(...)");
            String lowerCase2 = host2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            return new OriginKey(lowerCase, lowerCase2, Integer.valueOf(uri.getPort() == -1 ? Intrinsics.areEqual(uri.getScheme(), "https") ? 443 : 80 : uri.getPort()));
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static String buildSearchUrl(String input, String template) {
        try {
            Intrinsics.checkNotNullParameter(input, "input");
            Intrinsics.checkNotNullParameter(template, "template");
            // A template that fails isValidSearchTemplate, such as one without '%s', is replaced
            // by the fixed Bing template.
            String searchTemplate = !isValidSearchTemplate(template) ? "https://www.bing.com/search?q=%s" : template;
            // URLEncoder uses form encoding, turning spaces into '+', which are then rewritten as
            // %20; a literal '+' in the input was already encoded as %2B, so 'a b+c' is inserted
            // as 'a%20b%2Bc'.
            String encoded = URLEncoder.encode(StringOps.trim(input).toString(), "UTF-8");
            Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
            return StringUtils.replace(searchTemplate, "%s", StringUtils.replace(encoded, "+", "%20"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static boolean isValidSearchTemplate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return StringOps.containsText(value, "%s", false) && normalizeHttpUrl(StringUtils.replace(value, "%s", "query")) != null;
    }

    public static String normalizeHttpUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object result;
        try {
            // Text java.net.URI cannot parse ends as null through the catch.
            URI uri = new URI(StringOps.trim(value).toString());
            String scheme = uri.getScheme();
            String lowerScheme;
            if (scheme != null) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                lowerScheme = scheme.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerScheme, "toLowerCase(...)");
            } else {
                lowerScheme = null;
            }
            // Only http and https in any letter case pass, and any user info before the host
            // rejects the URL.
            if (!CollectionUtils2.contains((Iterable) CollectionUtils.setOf(new String[]{"http", "https"}), lowerScheme) || uri.getRawUserInfo() != null) {
                return null;
            }
            String rawAuthority = uri.getRawAuthority();
            // A missing raw authority, as in 'http:/path', is rejected, and so is an '@' or a
            // backslash anywhere in it.
            if (rawAuthority == null || StringOps.contains(rawAuthority, '@') || StringOps.contains(rawAuthority, '\\')) {
                return null;
            }
            // Bracketed IPv6 hosts keep their brackets; otherwise the port is cut off.
            String host;
            if (StringOps.startsWith(rawAuthority, '[')) {
                host = StringOps.substringBefore(rawAuthority, ']').concat("]");
            } else {
                host = StringOps.substringBefore(rawAuthority, ':');
            }
            if (StringOps.isBlank(host)) {
                return null;
            }
            String asciiHost;
            if (StringOps.startsWith(host, '[')) {
                asciiHost = host;
            } else {
                // IDN.toASCII throws IllegalArgumentException for a label it cannot convert, which
                // the catch turns into null.
                String ascii = IDN.toASCII(host);
                Intrinsics.checkNotNullExpressionValue(ascii, "toASCII(...)");
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                asciiHost = ascii.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(asciiHost, "toLowerCase(...)");
            }
            if (!StringOps.startsWith(asciiHost, '[')) {
                // After conversion only ASCII letters, digits, dots and hyphens may remain, so a
                // host with an underscore returns null; bracketed hosts skip this check.
                Pattern hostPattern = Pattern.compile("[a-zA-Z0-9.-]+");
                Intrinsics.checkNotNullExpressionValue(hostPattern, "compile(...)");
                if (!hostPattern.matcher(asciiHost).matches()) {
                    return null;
                }
            }
            // The port text is what follows the original, unconverted host in the raw authority,
            // so the prefix matches: ':8080' for 'Example.COM:8080'.
            String port = StringOps.removePrefix(rawAuthority, host);
            if (port.length() > 0) {
                if (!StringOps.startsWith(port, ':')) {
                    return null;
                }
                IntProgression portRange = new IntRange(1, 65535, 1);
                // The text after the colon must parse as an integer from 1 to 65535; ':' alone,
                // ':0' and ':65536' return null, and the port text, not the parsed number, goes
                // into the result.
                Integer portNumber = StringUtils.toIntOrNull(StringOps.drop(port, 1));
                if (portNumber == null) {
                    return null;
                }
                int intValue = portNumber;
                if (1 > intValue || intValue > portRange.last) {
                    return null;
                }
            }
            String rawPath = uri.getRawPath();
            if (rawPath == null) {
                rawPath = "";
            }
            if (rawPath.length() == 0) {
                rawPath = "/";
            }
            String rawQuery = uri.getRawQuery();
            String query = rawQuery != null ? "?".concat(rawQuery) : "";
            String rawFragment = uri.getRawFragment();
            String fragment = rawFragment != null ? "#".concat(rawFragment) : "";
            result = lowerScheme + "://" + asciiHost + port + rawPath + query + fragment;
        } catch (Throwable e) {
            result = ErrorWrapper.wrapError(e);
        }
        return (String) (result instanceof Failure ? null : result);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
