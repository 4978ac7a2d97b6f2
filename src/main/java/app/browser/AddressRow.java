/*
 * Immutable value for one autocomplete suggestion row. Its equality, hashing and toString cover
 * all five fields, so two rows built from the same data compare equal.
 */
package app.browser;

import kotlin.jvm.internal.Intrinsics;

// 1件分のサジェスト表示に必要な情報をまとめる
// Represents a single row in the autocomplete suggestion list.
public final class AddressRow {

    public final String title;

    public final String subtitle;

    /**
     * The only field that may be null: hashCode counts a null as 0, and equals compares it with
     * the null-aware areEqual.
     */
    public final String navigate;

    public final String value;

    public final int icon;


    /**
     * The parameter order (title, subtitle, value, icon, navigate) differs from the field order.
     * Title, subtitle and value throw if null; navigate is not checked.
     */
    public AddressRow(String title, String subtitle, String value, int icon, String navigate) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(value, "value");
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.icon = icon;
        this.navigate = navigate;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with multiplier 31 in the order title, subtitle, value, icon, navigate.
        // For example, title, subtitle and value all "a" (hash 97), icon 0 and a null navigate
        // give 2985951 before navigate is mixed in, and 92564481 as the result.
        int result = this.title.hashCode();

        result = (((((result * 31) + this.subtitle.hashCode()) * 31) + this.value.hashCode()) * 31) + Integer.hashCode(this.icon);

        String str = this.navigate;
        result = result * 31 + (str == null ? 0 : str.hashCode());

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressRow) || !Intrinsics.areEqual(this.title, ((AddressRow) other).title) || !Intrinsics.areEqual(this.subtitle, ((AddressRow) other).subtitle) || !Intrinsics.areEqual(this.value, ((AddressRow) other).value) || this.icon != ((AddressRow) other).icon || !Intrinsics.areEqual(this.navigate, ((AddressRow) other).navigate)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "AddressRow(title=" + this.title + ", subtitle=" + this.subtitle + ", value=" + this.value + ", icon=" + this.icon + ", navigate=" + this.navigate + ")";
    }


}
