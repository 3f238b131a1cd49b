/*
 * A callback with no arguments, run when a dialog's action is taken.
 */
package app.listener;

public interface DialogActionListener {
    void onAction();
}
