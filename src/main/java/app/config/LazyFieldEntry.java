/*
 * Map entry view over an entry whose value is a lazy extension field, made by LazyFieldIterator;
 * setValue accepts only MessageLite and swaps it into the underlying field, returning the previous
 * value.
 */
package app.config;

import java.util.Map;

/**
 * A map entry implementation for lazy field iterator.
 */
public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
  public Map.Entry<K, LazyExtensionField> entry;

  public LazyFieldEntry(Map.Entry entry) {
    this.entry = entry;
  }

  public LazyFieldEntry() {
    throw null;
  }

  @Override
  public final K getKey() {
    return this.entry.getKey();
  }

  @Override
  public final Object getValue() {
    if (this.entry.getValue() != null) {
      int state = LazyExtensionField.state;
      throw new NoSuchMethodError();
    }
    return null;
  }

  @Override
  public final Object setValue(Object value) {
    if (!(value instanceof MessageLite)) {
      throw new IllegalArgumentException(
          "LazyField now only used for MessageSet, "
              + "and the value of MessageSet must be an instance of MessageLite");
    }
    LazyField field = this.entry.getValue();
    MessageLite message = (MessageLite) value;
    MessageLite previous = field.value;
    // Clearing bytes first makes getBytesValue reserialize the new message instead of returning
    // the old bytes.
    field.bytes = null;
    field.value = message;
    return previous;
  }
}
