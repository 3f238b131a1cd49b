/*
 * Wraps an entry iterator so that entries whose value is a LazyExtensionField come back as
 * LazyFieldEntry views, while other entries pass through unchanged; hasNext and remove go straight
 * to the delegate.
 */
package app.config;

import java.util.Iterator;
import java.util.Map;

/**
 * A utility class iterate through lazy fields.
 */
public final class LazyFieldIterator<K> implements Iterator {

  public Iterator<Map.Entry<K, Object>> delegate;

  public LazyFieldIterator(Iterator<Map.Entry<K, Object>> delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override
  public final Object next() {
    Map.Entry<K, Object> entry = delegate.next();
    if (entry.getValue() instanceof LazyExtensionField) {
      return new LazyFieldEntry<>(entry);
    } else {
      return entry;
    }
  }

  @Override
  public final void remove() {
    this.delegate.remove();
  }
}
