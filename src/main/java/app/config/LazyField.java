/*
 * Holds a message in two forms, a value and its serialized bytes, in volatile fields filled lazily
 * by double-checked locking on the instance. setValueIfAbsent stores a default value with empty
 * bytes, and getBytesValue serializes the value once and caches the result. Equality compares
 * values when either side has one, otherwise bytes.
 */
package app.config;

public class LazyField {
  public volatile MessageLite value;
  public volatile ByteString bytes;

  static {
    ExtensionRegistry.getEmptyRegistry();
  }

  public LazyField() {
  }

  /**
   * Returns the stored value, or on the first call stores defaultValue with empty bytes and
   * returns it; later calls ignore their argument.
   */
  public final MessageLite setValueIfAbsent(MessageLite defaultValue) {
    if (this.value == null) {
      synchronized (this) {
        if (this.value == null) {
          try {
            // Unreachable; keeps the catch clause valid.
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            this.value = defaultValue;
            this.bytes = ByteString.EMPTY;
          } catch (InvalidProtocolBufferException e) {
            this.value = defaultValue;
            this.bytes = ByteString.EMPTY;
          }
        }
      }
    }

    return this.value;
  }

  public final ByteString getBytesValue() {
    if (this.bytes != null) {
      return this.bytes;
    } else {
      synchronized (this) {
        if (this.bytes != null) {
          return this.bytes;
        } else {
          if (this.value == null) {
            this.bytes = ByteString.EMPTY;
          } else {
            // Serialized only once; bytes follows a new value only after it is reset to null, as
            // LazyFieldEntry.setValue does.
            this.bytes = this.value.toByteString();
          }

          return this.bytes;
        }
      }
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof LazyField)) {
      return false;
    } else {
      LazyField otherField = (LazyField) other;
      MessageLite thisValue = this.value;
      MessageLite otherValue = otherField.value;
      if (thisValue == null && otherValue == null) {
        return this.getBytesValue().equals(otherField.getBytesValue());
      } else {
        if (thisValue != null && otherValue != null) {
          return thisValue.equals(otherValue);
        }

        // Only this side has a value: an unset other field takes this value's default instance
        // first, so equals can store a value and an unset field equals a default message.
        if (thisValue != null) {
          return thisValue.equals(otherField.setValueIfAbsent(thisValue.getDefaultInstance()));
        }

        return this.setValueIfAbsent(otherValue.getDefaultInstance()).equals(otherValue);
      }
    }
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with equals, which can match fields holding different
    // forms.
    return 1;
  }
}
