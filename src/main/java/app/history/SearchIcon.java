/*
 * Immutable key, name and letter triple with equality on all three fields and a hashCode and
 * toString built from them in that order.
 */
package app.history;

import common.FileNameBuilder;
import runtime.Intrinsics;

public final class SearchIcon {

    public final String key;

    public final String name;

    public final String letter;

    public SearchIcon(String key, String name, String letter) {
        this.key = key;
        this.name = name;
        this.letter = letter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchIcon)) {
            return false;
        }
        SearchIcon searchIcon = (SearchIcon) other;
        return Intrinsics.areEqual(this.key, searchIcon.key) && Intrinsics.areEqual(this.name, searchIcon.name) && Intrinsics.areEqual(this.letter, searchIcon.letter);
    }

    @Override
    public final int hashCode() {
        // Key's hash times 31 is combined with name through FileNameBuilder.combineHash, and
        // letter's hash is added at the end, so letter carries no 31 factor.
        return this.letter.hashCode() + FileNameBuilder.combineHash(this.key.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return FileNameBuilder.appendLast(new StringBuilder("SearchIcon(key=").append(this.key).append(", name=").append(this.name).append(", letter="), this.letter, ")");
    }
}
