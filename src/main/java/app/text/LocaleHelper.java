/*
 * Turns a LocaleCollection of LocaleKey entries into an Android LocaleList, keeping iteration
 * order. The list is then either wrapped in a LocaleSpan or set as a TextCompat target's text
 * locales. Both methods use the same conversion steps.
 */
package app.text;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import app.collect.IterableUtils;
import app.locale.LocaleCollection;
import app.locale.LocaleKey;
import app.widget.TextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleHelper {
    public static final LocaleHelper INSTANCE = new LocaleHelper();

    public final Object toLocaleSpan(LocaleCollection locales) {
        Collection localeList = new ArrayList(IterableUtils.collectionSizeOrDefault(locales, 10));
        Iterator iterator = locales.iterator();
        while (iterator.hasNext()) {
            localeList.add(((LocaleKey) iterator.next()).locale);
        }
        // Passing a zero-length array makes toArray allocate a new array of the exact size.
        Locale[] array = (Locale[]) localeList.toArray(new Locale[0]);
        Locale[] copy = Arrays.copyOf(array, array.length);
        // LocaleList rejects null or repeated locales, so each key must carry a distinct non-null
        // locale. An empty collection gives an empty list.
        return new LocaleSpan(new LocaleList(copy));
    }

    public final void applyTextLocales(TextCompat target, LocaleCollection locales) {
        Collection localeList = new ArrayList(IterableUtils.collectionSizeOrDefault(locales, 10));
        Iterator iterator = locales.iterator();
        while (iterator.hasNext()) {
            localeList.add(((LocaleKey) iterator.next()).locale);
        }
        Locale[] array = (Locale[]) localeList.toArray(new Locale[0]);
        Locale[] copy = Arrays.copyOf(array, array.length);
        // The first locale in the collection becomes the top-priority entry of the list applied to
        // the target.
        target.setTextLocales(new LocaleList(copy));
    }
}
