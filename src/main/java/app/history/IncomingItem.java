/*
 * Immutable record of six values (id, from, u, ti, tx and the long at) with value equality over
 * all six fields and a hashCode and toString that use the same fields in the same order.
 */
package app.history;

import common.FileNameBuilder;
import runtime.Intrinsics;

public final class IncomingItem {

    public final String id;

    public final String from;

    public final String u;

    public final String ti;

    public final String tx;

    public final long at;

    public IncomingItem(String id, String from, String u, String ti, String tx, long at) {
        this.id = id;
        this.from = from;
        this.u = u;
        this.ti = ti;
        this.tx = tx;
        this.at = at;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncomingItem)) {
            return false;
        }
        IncomingItem incomingItem = (IncomingItem) other;
        return Intrinsics.areEqual(this.id, incomingItem.id) && Intrinsics.areEqual(this.from, incomingItem.from) && Intrinsics.areEqual(this.u, incomingItem.u) && Intrinsics.areEqual(this.ti, incomingItem.ti) && Intrinsics.areEqual(this.tx, incomingItem.tx) && this.at == incomingItem.at;
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field in declaration order, multiplying the running value by
        // 31 before each step; from and ti go through FileNameBuilder.combineHash, u and tx add 0
        // when null, and at is added last through Long.hashCode with no further multiply.
        int hash = FileNameBuilder.combineHash(this.id.hashCode() * 31, 31, this.from);
        String str = this.u;
        int hash2 = FileNameBuilder.combineHash((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.ti);
        String text = this.tx;
        return Long.hashCode(this.at) + ((hash2 + (text == null ? 0 : text.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "IncomingItem(id=" + this.id + ", from=" + this.from + ", u=" + this.u + ", ti=" + this.ti + ", tx=" + this.tx + ", at=" + this.at + ")";
    }
}
