/*
 * Home fragment click handler: action 0 opens top-up, 1 opens transfer and any other value opens
 * cash-out. Each runs only when isActionAllowed() returns true and otherwise ignores the click.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.TopUpActivity;
import com.welrera.merchant.activities.TransferActivity;
import com.welrera.merchant.activities.V2CashFlowActivity;
import com.welrera.merchant.fragments.HomeNewV2Fragment;

public final class HomeTopUpClickListener implements View.OnClickListener {
    public final int action;
    public final HomeNewV2Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (this.fragment.isActionAllowed()) {
                    // requireContext throws IllegalStateException if the fragment was detached
                    // before the click is handled.
                    Context context = this.fragment.requireContext();
                    this.fragment.startActivity(new Intent(context, TopUpActivity.class));
                }
                return;
            case 1:
                if (this.fragment.isActionAllowed()) {
                    Context context = this.fragment.requireContext();
                    this.fragment.startActivity(new Intent(context, TransferActivity.class));
                }
                return;
            default:
                if (this.fragment.isActionAllowed()) {
                    Context context = this.fragment.requireContext();
                    // Cash-out reuses V2CashFlowActivity, so the title and isCashIn=false must
                    // both be set; the static fields may still hold cash-in values written by
                    // HomeCashServiceClickListener.
                    V2CashFlowActivity.title = this.fragment.getString(R.string.lbl_cash_out);
                    V2CashFlowActivity.isCashIn = false;
                    this.fragment.startActivity(new Intent(context, V2CashFlowActivity.class));
                }
                return;
        }
    }

    public HomeTopUpClickListener(HomeNewV2Fragment homeNewV2Fragment, int i) {
        this.action = i;
        this.fragment = homeNewV2Fragment;
    }
}
