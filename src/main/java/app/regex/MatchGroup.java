/*
 * Holds one captured regex group as its matched text and index range. Equality and hash cover both
 * fields.
 */
package app.regex;

import app.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;

public final class MatchGroup {
    public final String value;
    public final IntRange range;

    public MatchGroup(String str, IntRange intRange) {
        this.value = str;
        this.range = intRange;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchGroup)) {
            return false;
        }
        MatchGroup matchGroup = (MatchGroup) obj;
        if (!Intrinsics.areEqual(this.value, matchGroup.value) || !Intrinsics.areEqual(this.range, matchGroup.range)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as value.hashCode() * 31 + range.hashCode(), so it throws NullPointerException
        // if either field is null, although equals accepts nulls.
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ')';
    }
}
