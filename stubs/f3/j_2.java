// Stand-in for kotlin.text.Regex under its minified name (K = its nativePattern, private in the library); hands on to the real one.
package f3;

public final class j_2 {
    public final java.util.regex.Pattern K;

    public j_2(String pattern) {
        K = new kotlin.text.Regex(pattern).toPattern();
    }
}
