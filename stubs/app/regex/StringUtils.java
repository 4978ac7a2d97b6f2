// Stand-in for kotlin.text.StringsKt under the name app.regex.StringUtils; shares app.regex.StringOps, which hands on to the real one.
package app.regex;

import java.util.List;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class StringUtils extends StringOps {
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String removePrefixChar(String text, char c) {
        return StringsKt.removePrefix(text, String.valueOf(c));
    }

    // Merged in by R8: the app's own JSON string-list reader.
    public static List optStringList(JSONObject json, String key) {
        return app.util2.AppUtils.optStringList(json, key);
    }
}
