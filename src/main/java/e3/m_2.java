/*
 * Adapts an f3.c_2 sequence to a Java Iterable; each iterator call builds a fresh f3.b_2 over the
 * same held sequence.
 */
package e3;

import java.util.Iterator;

public final class m_2 implements Iterable, Y2.a_2 {
    public final f3.c_2 K;

    public m_2(f3.c_2 sequence) {
        K = sequence;
    }

    @Override
    public final Iterator iterator() {
        f3.c_2 sequence = K;
        return new f3.b_2(sequence);
    }
}
