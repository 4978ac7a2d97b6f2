/*
 * Predicate over a fixed set of strings with two modes. Kind 0 accepts a string when the set is
 * empty or contains it. Other kinds accept a target when z.c_2.N(value, target, true) holds for
 * some value in the set.
 */
package app.extension;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class SetMembershipPredicate implements W2.c_2 {
    public final int kind;
    public final Set values;

    public SetMembershipPredicate(Set list, int i) {
        this.kind = i;
        this.values = list;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                // An empty set means no filter here, so it accepts every string, including null.
                return Boolean.valueOf(this.values.isEmpty() || this.values.contains(it));
            default:
                String section = (String) obj;
                X2.i_2.e(section, "target");
                Iterable iterable = (Iterable) this.values;
                // Unlike kind 0, an empty set rejects every target here. The loop stops at the
                // first value for which N returns true.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it2 = iterable.iterator();
                    do {
                        if (!it2.hasNext()) {
                            return Boolean.FALSE;
                        }
                    } while (!z.c_2.N((String) it2.next(), section, true));
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
