/*
 * ClassCastException subtype that carries only the given detail message.
 */
package app.functional;

public final class CastFailureException extends ClassCastException {
    public CastFailureException(String str) {
        super(str);
    }
}
