/*
 * A predicate over K2.h_2 pairs that keeps each pair whose L value, read as an int, equals the
 * captured tab handle's id; both type codes behave the same way.
 */
package app.extension;

import app.extension2.TabHandle;

public final class IdFilter implements W2.c_2 {
    public final int type;
    public final TabHandle id;

    public IdFilter(TabHandle tabHandle, int i) {
        this.type = i;
        this.id = tabHandle;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.type) {
            case 0:
                K2.h_2 pair = (K2.h_2) obj;
                // L must be a Number, or the cast throws.
                return ((Number) pair.L).intValue() == id.id;
            default:
                K2.h_2 pair2 = (K2.h_2) obj;
                return ((Number) pair2.L).intValue() == id.id;
        }
    }
}
