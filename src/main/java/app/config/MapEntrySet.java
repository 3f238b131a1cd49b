/*
 * Live Set view over the entries of a SmallSortedMap. Size, contains, add, remove and clear read
 * or change the backing map directly, and iteration is handed to MapEntryIterator.
 */
package app.config;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet extends AbstractSet {

    public final SmallSortedMap backingMap;

    public MapEntrySet(SmallSortedMap map) {
        super();
        this.backingMap = map;
    }

    @Override
    public Iterator iterator() {
        return new MapEntryIterator(backingMap);
    }

    @Override
    public final int size() {
        return backingMap.size();
    }

    @Override
    public final boolean contains(java.lang.Object o) {
        // Non-entry arguments fail the cast. An absent key reads as null, so an entry with a null
        // value for a missing key counts as contained.
        Map.Entry e = (Map.Entry) o;
        final Object existing = backingMap.get(e.getKey());
        Object value = e.getValue();
        return existing == value || existing != null && existing.equals(value);
    }

    @Override
    public final boolean add(java.lang.Object o) {
        Map.Entry entry = (Map.Entry) o;
        // A key mapped to a different value is overwritten, and the call still returns true.
        if (!contains(entry)) {
            backingMap.put(
                (Comparable) entry.getKey(),
                entry.getValue());
            return true;
        }
        return false;
    }

    @Override
    public final boolean remove(java.lang.Object o) {
        Map.Entry e = (Map.Entry) o;
        if (contains(e)) {
            // The key is removed only when it maps to a value equal to the entry's.
            backingMap.remove(e.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }
}
