/*
 * Marker interface with no methods, implemented by both locale wrappers.
 */
package locale;

public interface LocaleListImpl {
}
