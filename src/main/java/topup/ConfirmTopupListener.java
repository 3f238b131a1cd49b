/*
 * Calls submitTopup on the stored fragment on every click the dialog reports. onClick ignores the
 * button index, so it must be attached only to the button that should submit.
 */
package topup;

import android.content.DialogInterface;

import app.profile.CustomerTopupFragment;

/**
 * YES button of the top-up confirmation: sends the top-up of the given screen.
 */
public final class ConfirmTopupListener implements DialogInterface.OnClickListener {
    public final int action;
    public final CustomerTopupFragment fragment;

    public ConfirmTopupListener(int action, CustomerTopupFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.submitTopup();
    }
}
