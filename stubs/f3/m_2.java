// Stand-in for kotlin.text.StringsKt under its minified name; hands on to the real one.
package f3;

import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static boolean B0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String D0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String E0(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String I0(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String L0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String M0(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static String P0(String text, char c) {
        return StringsKt.trimStart(text, c);
    }

    public static boolean r0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // indexOf(text, other, 0, ignoreCase); mask 2 is the defaulted startIndex.
    public static int y0(int mask, CharSequence text, String other, boolean ignoreCase) {
        // The mask is ignored here, so ignoreCase is used as passed even when the mask marks it
        // defaulted; Kotlin's default stub would then use false.
        return StringsKt.indexOf(text, other, 0, ignoreCase);
    }
}
