/*
 * Immutable label and url pair with value equality: two instances are equal when both fields
 * match, and hashCode and toString are built from the same two fields.
 */
package app.history;

import runtime.Intrinsics;

public final class AddressAction {

    public final String label;

    public final String url;

    public AddressAction(String label, String url) {
        // Only label is checked for null here; url is stored as passed.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressAction)) {
            return false;
        }
        AddressAction addressAction = (AddressAction) other;
        return Intrinsics.areEqual(this.label, addressAction.label) && Intrinsics.areEqual(this.url, addressAction.url);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.label.hashCode() * 31;
        return this.url.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "AddressAction(label=" + this.label + ", url=" + this.url + ")";
    }
}
