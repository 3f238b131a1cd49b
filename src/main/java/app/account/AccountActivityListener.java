/*
 * Handles two account-page taps that each open a screen. The index fixed at construction chooses
 * the screen: index 0 opens the help center, and any other index opens the merchant upgrade
 * screen. Before the upgrade screen starts, the fragment's latest KYC flag and KYC data are copied
 * into static fields of that activity, so the screen reads whatever onProfileLoaded last stored.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welrera.merchant.activities.UpgradeMerchantActivity;
import com.welrera.merchant.activities.V2HelpCenterActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityListener implements View.OnClickListener {
    public final int index;
    public final AccountFragment value;

    public AccountActivityListener(AccountFragment obj, int i) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final void onClick(View view) {
        // Only index 0 is special; AccountFragment wires index 1 to the upgrade row, and any other
        // value would behave the same.
        switch (this.index) {
            case 0:
                AccountFragment accountFragment = this.value;
                int i = AccountFragment.ANY;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                Context requireContext = accountFragment.requireContext();
                int i2 = V2HelpCenterActivity.DEFAULT_FLAG;
                accountFragment.startActivity(new Intent(requireContext, V2HelpCenterActivity.class));
                return;
            default:
                AccountFragment accountFragment2 = this.value;
                int i3 = AccountFragment.ANY;
                Intrinsics.checkNotNullParameter(accountFragment2, "this$0");
                boolean previousCanEdit = UpgradeMerchantActivity.canEdit;
                Context requireContext2 = accountFragment2.requireContext();
                // The static fields are set before startActivity so the new screen finds them when
                // it is created. Before any profile has loaded, canEdit gets the fragment's
                // default of true and kycData is null.
                UpgradeMerchantActivity.canEdit = accountFragment2.kycRequired;
                UpgradeMerchantActivity.kycData = accountFragment2.kycData;
                accountFragment2.startActivity(new Intent(requireContext2, UpgradeMerchantActivity.class));
                return;
        }
    }
}
