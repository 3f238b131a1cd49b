/*
 * Click handler on the home fragment that opens one of three screens by action: 0 for cash-in, 1
 * for gift card, and any other value for bill payment. Each case first calls
 * fragment.isActionAllowed() and ignores the click when it returns false. requireContext throws
 * IllegalStateException if the fragment is no longer attached when the click arrives.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.BillPaymentActivity;
import com.welrera.merchant.activities.GiftCardActivity;
import com.welrera.merchant.activities.V2CashFlowActivity;
import com.welrera.merchant.fragments.HomeNewV2Fragment;

public final class HomeCashServiceClickListener implements View.OnClickListener {
    public final int action;
    public final HomeNewV2Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (this.fragment.isActionAllowed()) {
                    Context context = this.fragment.requireContext();
                    // Title and isCashIn are static, so they are written before startActivity.
                    // HomeTopUpClickListener sets the same fields to cash-out values, and
                    // whichever listener ran last decides what they hold.
                    V2CashFlowActivity.title = this.fragment.getString(R.string.lbl_cash_in);
                    V2CashFlowActivity.isCashIn = true;
                    this.fragment.startActivity(new Intent(context, V2CashFlowActivity.class));
                }
                return;
            case 1:
                if (this.fragment.isActionAllowed()) {
                    Context context = this.fragment.requireContext();
                    this.fragment.startActivity(new Intent(context, GiftCardActivity.class));
                }
                return;
            default:
                if (this.fragment.isActionAllowed()) {
                    Context context = this.fragment.requireContext();
                    this.fragment.startActivity(new Intent(context, BillPaymentActivity.class));
                }
                return;
        }
    }

    public HomeCashServiceClickListener(HomeNewV2Fragment homeNewV2Fragment, int i) {
        this.action = i;
        this.fragment = homeNewV2Fragment;
    }
}
