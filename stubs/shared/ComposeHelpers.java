// Stand-in for the Compose runtime's "set compositeKeyHash" node update under a renamed name; hands on to A.m_2.p.
package shared;

public final class ComposeHelpers {
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        A.m_2.p(hash, composer, value, setter);
    }
}
