/*
 * Empty marker supertype of the callback interfaces shown; it declares no methods.
 */
package app.callback;

public interface BaseView {
}
