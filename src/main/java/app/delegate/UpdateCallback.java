/*
 * Marker interface with no methods; implementers have nothing to provide.
 */
package app.delegate;

public interface UpdateCallback {
}
