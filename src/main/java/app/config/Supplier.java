/*
 * Generic single-method source of a value, implemented by the flag suppliers here.
 */
package app.config;

public interface Supplier<T> {

    T get();

}
