// Stand-in for kotlin.text.StringsKt under the name app.text.StringMatching; shares app.regex.StringOps, which hands on to the real one.
package app.text;

import kotlin.text.StringsKt;

public final class StringMatching extends app.regex.StringOps {
    public static boolean equalsIgnoreCase(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
