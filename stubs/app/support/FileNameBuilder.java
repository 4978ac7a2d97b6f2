// Stand-in for R8's outlined data-class helpers under the name app.support.FileNameBuilder; one bag with common.FileNameBuilder.
package app.support;

public class FileNameBuilder extends common.FileNameBuilder {
    public static int mixString(int hash, int factor, String field) {
        return A.m_2.d(hash, factor, field);
    }

    public static int mixInt(int field, int hash, int factor) {
        return addIntHash(field, hash, factor);
    }
}
