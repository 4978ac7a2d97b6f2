// Stand-in for kotlin.text.Charsets under a renamed name; hands on to the real one.
package app.regex;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
