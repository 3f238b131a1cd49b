/*
 * Handles clicks on the transfer screen: action 0 finishes it, and any other action starts
 * ZxingScannerActivity for a result.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.welrera.merchant.activities.TransferActivity;
import com.welrera.merchant.activities.ZxingScannerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TransferClickListener implements View.OnClickListener {
    public final int action;
    public final TransferActivity activity;

    public TransferClickListener(TransferActivity transferActivity, int action) {
        this.action = action;
        this.activity = transferActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TransferActivity activity = this.activity;
                int index = TransferActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                TransferActivity activity = this.activity;
                int index = TransferActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Request code 2020 tags the scanner's reply, so the code the activity's
                // onActivityResult compares against must be the same number.
                activity.startActivityForResult(new Intent(activity, ZxingScannerActivity.class), 2020);
                return;
            }
        }
    }
}
