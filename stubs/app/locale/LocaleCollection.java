// Stand-in for androidx.compose.ui.text.intl.LocaleList under the name the code uses: its locales in order.
package app.locale;

import java.util.Iterator;
import java.util.List;

/**
 * Iterable only; Compose's LocaleList is a Collection.
 */
public final class LocaleCollection implements Iterable<LocaleKey> {
    public final List<LocaleKey> localeList;

    public LocaleCollection(List<LocaleKey> localeList) {
        this.localeList = localeList;
    }

    @Override
    public Iterator<LocaleKey> iterator() {
        return localeList.iterator();
    }
}
