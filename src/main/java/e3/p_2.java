/*
 * Lazy mapping sequence: holds source a and function b, and each iterator call returns a new o_2
 * that applies b per element.
 */
package e3;

import java.util.Iterator;

public final class p_2 implements g_2 {
    public final g_2 a;
    public final W2.c_2 b;

    public p_2(g_2 a, W2.c_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Iterator iterator() {
        return new o_2(this);
    }
}
