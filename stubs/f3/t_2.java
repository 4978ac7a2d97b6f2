// Stand-in for kotlin.text.StringsKt (the JVM part) under its minified name; hands on to the real one.
package f3;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {
    }

    public static boolean i0(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    public static boolean j0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    public static String m0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean n0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long q0(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
