/*
 * Error thrown with a fixed message for an unimplemented operation.
 */
package app.functional;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        super("An operation is not implemented: not implemented");
    }
}
