/*
 * Takes a number, reads the list element at that index and returns null; the two kind branches run
 * the same steps.
 */
package app.browser;

import java.util.List;

public final class ListIndexLambda extends X2.j_2 implements W2.c_2 {

    public final int kind;

    public final List items;

    public ListIndexLambda(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0: {
                // The argument must be a Number, and intValue truncates, so 2.7 reads index 2; an
                // index outside 0 to size-1 throws.
                int iIntValue = ((Number) obj).intValue();
                this.items.get(iIntValue);
                return null;
            }
            default: {
                int iIntValue = ((Number) obj).intValue();
                this.items.get(iIntValue);
                return null;
            }
        }
    }
}
