/*
 * Notified, without arguments, when an error display is dismissed.
 */
package app.delegate;

public interface ErrorListener {
    void onDismissed();
}
