/*
 * Exposes an e_2 as a g_2 sequence: a returns this object itself, and each iteration goes through
 * a new L2.d_2 built on it.
 */
package e3;

import java.util.Iterator;

public final class n_2 implements g_2, b_2 {
    public final e_2 a;

    public n_2(e_2 a) {
        this.a = a;
    }

    @Override
    public final g_2 a() {
        return this;
    }

    @Override
    public final Iterator iterator() {
        return new L2.d_2(this);
    }
}
