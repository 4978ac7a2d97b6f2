/*
 * Immutable value for one menu entry contributed by an extension, identified by an extension id
 * and an item id. It also carries an optional title, an enabled flag and a nullable checked value,
 * and equality and hashing cover all five fields.
 */
package app.extension2;

import common.FileNameBuilder;

import runtime.Intrinsics;

public final class MenuItem2 {
    public final String extensionId;
    public final String id;
    public final String title;
    public final boolean enabled;
    /**
     * Nullable, so null, TRUE and FALSE act as three distinct values for equality and hashing.
     */
    public final Boolean checked;

    /**
     * Only extensionId and id are checked for null; title and checked may be null.
     */
    public MenuItem2(String extensionId, String id, String title, boolean enabled, Boolean checked) {
        Intrinsics.checkNotNullParameter(extensionId, "extensionId");
        Intrinsics.checkNotNullParameter(id, "id");
        this.extensionId = extensionId;
        this.id = id;
        this.title = title;
        this.enabled = enabled;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MenuItem2)) {
            return false;
        }
        MenuItem2 other = (MenuItem2) o;
        if (!Intrinsics.areEqual(extensionId, other.extensionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(checked, other.checked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the helpers in field order, each step scaling by 31, then adds the checked hash
        // last, counting 0 when checked is null.
        int result = FileNameBuilder.addBooleanHash(FileNameBuilder.addStringHash(
                FileNameBuilder.addStringHash(extensionId.hashCode() * 31, 31, id), 31, title), 31, enabled);
        return result + (checked == null ? 0 : checked.hashCode());
    }

    @Override
    public final String toString() {
        return "ExtensionMenuItem(extensionId=" + extensionId + ", id=" + id + ", title=" + title + ", enabled="
                + enabled + ", checked=" + checked + ")";
    }
}
