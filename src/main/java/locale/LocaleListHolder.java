/*
 * Wraps a list of locales behind LocaleListImpl. The of factory uses the platform LocaleList on
 * API 24 and later, where that class exists, and a plain array wrapper on earlier versions.
 * equals, hashCode and toString all delegate to the wrapped implementation.
 */
package locale;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {
    public static final int DEFAULT_VALUE;

    public LocaleListImpl impl;

    static {
        DEFAULT_VALUE = 0;
        // builds an empty instance once on class load
        of();
    }

    public LocaleListHolder(LocaleListImpl impl) {
        this.impl = impl;
    }

    public static LocaleListHolder of(Locale... lang) {
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList lList = new LocaleList(lang);
            return new LocaleListHolder(new LocaleListWrapper(lList));
        } else {
            return new LocaleListHolder(new LocaleArrayWrapper(lang));
        }
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocaleListHolder && impl.equals(((LocaleListHolder) obj).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }


}
