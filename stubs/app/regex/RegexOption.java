// Stand-in for kotlin.text.RegexOption (an enum, final in the library) under a renamed name; hands on to the real one.
package app.regex;

public final class RegexOption {
    public static final kotlin.text.RegexOption IGNORE_CASE = kotlin.text.RegexOption.IGNORE_CASE;
}
