package topup;

import android.content.DialogInterface;

import app.profile.CustomerTopupFragment;

/**
 * YES button of the customer top-up confirmation: sends the top-up.
 */
public final class ConfirmTopupListener implements DialogInterface.OnClickListener {
    public final int action;
    public final CustomerTopupFragment fragment;

    public ConfirmTopupListener(int action, CustomerTopupFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        fragment.submitTopup();
    }
}
