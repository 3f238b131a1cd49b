/*
 * Interface that extracts one value from a message; FieldValueAccessor implements it.
 */
package app.config;

public interface FieldValueReader {
  Object read(MessageLite message);
}
