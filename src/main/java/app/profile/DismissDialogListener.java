/*
 * Serves as the NO button of the topup confirmation; AlertDialog closes itself on a button click,
 * and onClick only reads a static value.
 */
package app.profile;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultValue = CustomerTopupFragment.DEFAULT_VALUE;
    }
}
