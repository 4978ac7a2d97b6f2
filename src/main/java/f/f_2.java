/*
 * Singleton no-argument function L that returns a random int request code, using the same
 * arithmetic as case 2 of k_2.
 */
package f;

import X2.j_2;

public final class f_2 extends j_2 implements W2.a_2 {
    public static final f_2 L = new f_2(0);

    // Random request code in the range [65536, 2147483648).
    @Override
    public final Object a() {
        a3.c_2 companion = a3.d_2.K;
        // The bound 2147418112 plus 65536 equals 2^31, so the sum never overflows int and never
        // falls below 65536.
        return a3.d_2.L.a().nextInt(2147418112) + 65536;
    }

    public f_2(int arity) {
        super(arity);
    }
}
