// Stand-in for the R8 outline bag A.m_2 under the name A.FileNameBuilder; a subclass of it (c and d come from it).
package A;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class FileNameBuilder extends m_2 {
    private FileNameBuilder() {
    }

    public static String appendTail(StringBuilder builder, String text, String tail) {
        return builder.append(text).append(tail).toString();
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return e(hash, multiplier, value);
    }

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixString(int hash, int multiplier, String value) {
        return d(hash, multiplier, value);
    }

    public static void reconcileGroup(int hash, Composer composer, int value, Function2 setter) {
        p(hash, composer, value, setter);
    }
}
