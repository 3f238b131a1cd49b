/*
 * NullPointerException subtype, with or without a detail message.
 */
package app.functional;

public final class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String str) {
        super(str);
    }
}
