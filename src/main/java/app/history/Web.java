/*
 * Value type holding a single url, built on Closeables with a constructor argument of 0; equals,
 * hashCode and toString depend on url alone, so instances with equal url strings are equal.
 */
package app.history;

import base.Closeables;
import common.FileNameBuilder;
import runtime.Intrinsics;

public final class Web extends Closeables {

    public final String url;

    public Web(String url) {
        super(0);
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Web ? Intrinsics.areEqual(this.url, ((Web) other).url) : false;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return FileNameBuilder.appendLast(new StringBuilder("Web(url="), this.url, ")");
    }
}
