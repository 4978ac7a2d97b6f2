// Stand-in for kotlin.text.CharsKt under a renamed name; hands on to the real one.
package chars;

public final class CharChecks {
    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
