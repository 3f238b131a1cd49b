/*
 * Reports which dialog was confirmed, identified by an integer type.
 */
package app.delegate;

public interface ConfirmationDelegate {
    void onDialogConfirmed(int dialogType);
}
