// Stand-in for kotlin.text.Regex (final in the library) under a renamed name; hands on to the real one. Its matches are
// the app's own copy of kotlin's match result, app.regex.MatchResultImpl.
package app.regex;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class NumberPattern {
    public final Regex regex;
    public final Pattern nativePattern;

    public NumberPattern(String pattern) {
        this.regex = new Regex(pattern);
        this.nativePattern = regex.toPattern();
    }

    public Set getOptions() {
        return regex.getOptions();
    }

    // find(input): the first match, or null.
    public MatchResultImpl apply(String input) {
        Matcher matcher = nativePattern.matcher(input);
        return matcher.find(0) ? new MatchResultImpl(matcher, input) : null;
    }
}
