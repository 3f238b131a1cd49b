/*
 * Handles clicks on the upgrade screen: action 0 acts as back, and any other action sets image
 * slot 3 and starts the camera permission check.
 */
package app.click;

import android.view.View;

import com.welrera.merchant.activities.UpgradeMerchantActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeClickListener implements View.OnClickListener {
    public final int action;
    public final UpgradeMerchantActivity activity;

    public UpgradeClickListener(UpgradeMerchantActivity upgradeMerchantActivity, int action) {
        this.action = action;
        this.activity = upgradeMerchantActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                UpgradeMerchantActivity activity = this.activity;
                boolean canEdit = UpgradeMerchantActivity.canEdit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            }
            default: {
                UpgradeMerchantActivity activity = this.activity;
                boolean canEdit = UpgradeMerchantActivity.canEdit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Slot 3 sends the next image that comes back into the face view and facePath, so
                // it has to be set before checkCameraPermission.
                activity.selectedImageSlot = 3;
                activity.checkCameraPermission();
                return;
            }
        }
    }
}
