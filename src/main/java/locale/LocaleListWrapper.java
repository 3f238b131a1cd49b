/*
 * Wraps an android.os.LocaleList and forwards equality, hash and text to it. Two wrappers are
 * equal when their lists are, and a LocaleArrayWrapper never is.
 */
package locale;

import android.os.LocaleList;

public final class LocaleListWrapper implements LocaleListImpl {
    private final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocaleListWrapper && localeList.equals(((LocaleListWrapper) obj).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
