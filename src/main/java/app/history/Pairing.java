/*
 * Value type holding a single code, built on Closeables with a constructor argument of 0; equals,
 * hashCode and toString depend on code alone, so two instances with equal code strings are equal
 * whatever their identity.
 */
package app.history;

import base.Closeables;
import common.FileNameBuilder;
import runtime.Intrinsics;

public final class Pairing extends Closeables {

    public final String code;

    public Pairing(String code) {
        super(0);
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Pairing ? Intrinsics.areEqual(this.code, ((Pairing) other).code) : false;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return FileNameBuilder.appendLast(new StringBuilder("Pairing(code="), this.code, ")");
    }
}
