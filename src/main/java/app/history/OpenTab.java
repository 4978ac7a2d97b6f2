/*
 * Immutable tab record of a u, a ti and an active flag, compared by value on those three fields.
 */
package app.history;

import common.FileNameBuilder;
import runtime.Intrinsics;

public final class OpenTab {

    public final String u;

    public final String ti;

    public final boolean active;

    public OpenTab(String u, String ti, boolean active) {
        // Both strings must be non-null; hashCode dereferences u directly.
        Intrinsics.checkNotNullParameter(u, "u");
        Intrinsics.checkNotNullParameter(ti, "ti");
        this.u = u;
        this.ti = ti;
        this.active = active;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OpenTab) {
            OpenTab openTab = (OpenTab) other;
            return Intrinsics.areEqual(this.u, openTab.u) && Intrinsics.areEqual(this.ti, openTab.ti) && this.active == openTab.active;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The trailing Boolean.hashCode(false) and the incognito=false in toString are constants:
        // no incognito value is stored, so equals never considers one.
        return Boolean.hashCode(false) + FileNameBuilder.combineBooleanHash(FileNameBuilder.combineHash(this.u.hashCode() * 31, 31, this.ti), 31, this.active);
    }

    @Override
    public final String toString() {
        return "OpenTab(u=" + this.u + ", ti=" + this.ti + ", active=" + this.active + ", incognito=false)";
    }
}
