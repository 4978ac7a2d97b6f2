/*
 * Wraps a Locale so equality, hashing and printing all use its BCP 47 language tag rather than the
 * Locale object itself. Two keys whose locales yield the same tag, such as en-US, are
 * interchangeable.
 */
package app.locale;

import runtime.Intrinsics;

import java.util.Locale;

public final class LocaleKey
{
    public final Locale locale;

    public LocaleKey(final Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == null || !(obj instanceof LocaleKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return Intrinsics.areEqual(locale.toLanguageTag(), ((LocaleKey)obj).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return locale.toLanguageTag();
    }
}
