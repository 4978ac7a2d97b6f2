/*
 * Lazy mapping iterator for p_2: each next pulls one source element and passes it through p_2's
 * function b, with no caching, and removal always throws.
 */
package e3;

import java.util.Iterator;

public final class o_2 implements Iterator, Y2.a_2 {
    public final p_2 L;
    public final Iterator K;

    public o_2(p_2 sequence) {
        L = sequence;
        // The source iterator is taken once here, so one o_2 walks the source a single time.
        K = sequence.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        return K.hasNext();
    }

    @Override
    public final Object next() {
        return L.b.k(K.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
