/*
 * Home fragment click handler that opens the QR image for action 0, transfer for action 1 and the
 * contact list for any other value. Each launch runs only when isActionAllowed() returns true.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welrera.merchant.activities.ContactListActivity;
import com.welrera.merchant.activities.QrImageActivity;
import com.welrera.merchant.activities.TransferActivity;
import com.welrera.merchant.fragments.HomeNewV2Fragment;

public final class HomeQrTransferClickListener implements View.OnClickListener {
    public final int action;
    public final HomeNewV2Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (this.fragment.isActionAllowed()) {
                    Context context = this.fragment.requireContext();
                    // The fragment's qrImagePath is handed over through a static field on
                    // QrImageActivity. It is read at click time, so the current path is used.
                    QrImageActivity.imageUrl = this.fragment.qrImagePath;
                    this.fragment.startActivity(new Intent(context, QrImageActivity.class));
                }
                return;
            case 1:
                if (this.fragment.isActionAllowed()) {
                    Context context = this.fragment.requireContext();
                    // Same TransferActivity launch as action 1 in HomeTopUpClickListener.
                    this.fragment.startActivity(new Intent(context, TransferActivity.class));
                }
                return;
            default:
                if (this.fragment.isActionAllowed()) {
                    Context context = this.fragment.requireContext();
                    // selectMode is static, so it stays 0 for later opens of the contact list
                    // until other code writes it.
                    ContactListActivity.selectMode = 0;
                    this.fragment.startActivity(new Intent(context, ContactListActivity.class));
                }
                return;
        }
    }

    public HomeQrTransferClickListener(HomeNewV2Fragment homeNewV2Fragment, int i) {
        this.action = i;
        this.fragment = homeNewV2Fragment;
    }
}
