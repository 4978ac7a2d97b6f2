/*
 * Predicate against a fixed key. Kinds 0 and 1 compare a pair's K field with the key through
 * X2.i_2.a. Other kinds compare the string returned by f3.m_2.L0 with '=' against the key.
 */
package app.extension;

public final class NameMatchPredicate implements W2.c_2 {
    public final int kind;
    public final String key;

    public NameMatchPredicate(String str, int i) {
        this.kind = i;
        this.key = str;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                K2.h_2 pair = (K2.h_2) obj;
                X2.i_2.e(pair, "it");
                return Boolean.valueOf(X2.i_2.a(pair.K, this.key));
            case 1:
                K2.h_2 pair2 = (K2.h_2) obj;
                X2.i_2.e(pair2, "it");
                return Boolean.valueOf(X2.i_2.a(pair2.K, this.key));
            default:
                String it = (String) obj;
                X2.i_2.e(it, "it");
                // equals is called on L0's result, so the comparison is case-sensitive and exact.
                return Boolean.valueOf(f3.m_2.L0(it, '=').equals(this.key));
        }
    }
}
