// Stand-in for R8's outlined helpers under the name util.FileNameBuilder; one bag with common.FileNameBuilder and A.m_2.
package util;

import A.m_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class FileNameBuilder extends common.FileNameBuilder {
    public static int hashString(int hash, int factor, String field) {
        return m_2.d(hash, factor, field);
    }

    public static int hashBoolean(int hash, int factor, boolean field) {
        return m_2.e(hash, factor, field);
    }

    public static void applyKeyHash(int hash, Composer composer, int value, Function2 setter) {
        m_2.p(hash, composer, value, setter);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        m_2.p(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        m_2.p(hash, composer, value, setter);
    }
}
