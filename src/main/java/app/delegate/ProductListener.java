/*
 * A single callback with no arguments, fired when a top-up is confirmed.
 */
package app.delegate;

public interface ProductListener {
    void onTopUpConfirmed();
}
