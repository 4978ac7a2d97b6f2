// Stand-in for R8's outlined helpers from kotlin data classes (hashCode steps, toString tails) under a renamed name; one
// bag with A.m_2, which it hands on to. A hash step adds the field's hash and multiplies: (hash + field.hashCode()) * factor.
package common;

import A.m_2;

public class FileNameBuilder {
    public static int combineHash(int hash, int factor, String field) {
        return m_2.d(hash, factor, field);
    }

    public static int combineBooleanHash(int hash, int factor, boolean field) {
        return m_2.e(hash, factor, field);
    }

    public static int combineLongHash(int hash, int factor, long field) {
        return m_2.c(hash, factor, field);
    }

    public static int addStringHash(int hash, int factor, String field) {
        return m_2.d(hash, factor, field);
    }

    public static int addBooleanHash(int hash, int factor, boolean field) {
        return m_2.e(hash, factor, field);
    }

    public static int addIntHash(int field, int hash, int factor) {
        return (hash + Integer.hashCode(field)) * factor;
    }

    public static String appendLast(StringBuilder builder, Object last, String suffix) {
        return builder.append(last).append(suffix).toString();
    }
}
