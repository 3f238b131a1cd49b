/*
 * Casts the message to GeneratedMessage and returns its invokeMethod(4) result; other message
 * types throw ClassCastException.
 */
package app.config;

public final class FieldValueAccessor implements FieldValueReader {
  @Override
  public final Object read(MessageLite message) {
    GeneratedMessage msg = (GeneratedMessage) message;
    return msg.invokeMethod(4);
  }
}
