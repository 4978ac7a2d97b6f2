// Stand-in for an R8 outline bag under its minified name: the data-class hash steps ((h + hash(v)) * m), string
// concatenation, and Compose's compositeKeyHash update.
package A;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class m_2 {
    m_2() {
    }

    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int d(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String g(String text, int value) {
        return text + value;
    }

    public static String h(String first, String second, String third) {
        return first + second + third;
    }

    // The outlined body of Updater.set for the compositeKeyHash setter.
    public static void p(int hash, Composer composer, int value, Function2 setter) {
        // Always stores and applies, whereas Compose skips both when the composer is not inserting
        // and the remembered value already matches.
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }
}
