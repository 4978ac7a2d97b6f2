// Stand-in for R8's outlined helpers under the name helpers.FileNameBuilder; one bag with common.FileNameBuilder and A.m_2.
package helpers;

import A.m_2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public class FileNameBuilder extends common.FileNameBuilder {
    public static String concat(String first, String second, String third) {
        return m_2.h(first, second, third);
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        m_2.p(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, Composer composer, int value, Function2 setter) {
        m_2.p(hash, composer, value, setter);
    }
}
