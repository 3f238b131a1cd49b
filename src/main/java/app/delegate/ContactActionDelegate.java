/*
 * Marker interface with no methods; implementing it requires nothing.
 */
package app.delegate;

public interface ContactActionDelegate {
}
