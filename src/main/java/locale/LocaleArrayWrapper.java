/*
 * Value wrapper around a Locale array whose equality, hash and text all follow the array's
 * contents in order.
 */
package locale;

import java.util.Arrays;
import java.util.Locale;

public final class LocaleArrayWrapper implements LocaleListImpl {
    private final Locale[] locales;

    public LocaleArrayWrapper(Locale... locales) {
        // Cloned so that later changes to an array the caller passed in cannot alter this
        // wrapper's equality or hash.
        this.locales = locales.clone();
    }

    @Override
    public boolean equals(Object obj) {
        // Order counts, so [en, my] does not equal [my, en]; a LocaleListWrapper is never equal.
        return obj instanceof LocaleArrayWrapper && Arrays.equals(locales, ((LocaleArrayWrapper) obj).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        // Gives "[en_US,my]" for those two locales, and "[]" when there are none.
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < locales.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(locales[i]);
        }
        return sb.append(']').toString();
    }
}
